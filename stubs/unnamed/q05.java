package unnamed;

/** Stands in for a vertical gradient background under this version's name q05: b(modifier, top color, bottom color). Nothing is drawn here, so the modifier is handed back as it is. */
public final class q05 {
    private q05() {
    }

    public static UiModifier b(UiModifier modifier, long top, long bottom) {
        return modifier;
    }
}
