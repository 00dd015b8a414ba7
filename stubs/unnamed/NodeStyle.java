package unnamed;

/** Stands in for the scroll infos a text field layout keeps: the vertical and the horizontal one. */
public final class NodeStyle {
    public CursorInfo verticalInfo;
    public CursorInfo horizontalInfo;
}
