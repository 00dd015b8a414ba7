package unnamed;

/**
 * Stand-in for the app's Compose dimension set (a CompositionLocal of dp sizes the screens read).
 * No theme provides one here; the sizes are plain fields in dp.
 */
public final class Dimensions {
    public float contentPadding;
    public float descriptionSpacing;
    public float iconSpacing;
    public float titleSpacing;
    public float innerSize;
    public float outerSize;
    public float ringWidth;
    public float itemSpacing;
    public float listPadding;
    public float screenPadding;
    public float sectionSpacing;
    public float smallSpacing;
    public float spacing;
    public float dimension;
    public float indicatorSize;
    public float valuePadding;
    public float rowSpacing;
    public float topBarHeight;
}
