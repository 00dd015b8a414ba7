package unnamed;

/** Stands in for a vertical gradient background: b(modifier, top color, bottom color). Nothing is drawn here, so the modifier is handed back as it is. */
public final class VerticalGradientBackground {
    private VerticalGradientBackground() {
    }

    public static UiModifier b(UiModifier modifier, long top, long bottom) {
        return modifier;
    }
}
