package unnamed;

/** One tab of the main screen's bottom bar: its route, icon and label. */
public final class BottomMenuItem {
    public final Object route;
    public final int iconRes;
    public final int labelRes;

    /**
     * iconRes and labelRes are resource ids. BottomNavBar shows them as a tab's top icon and its
     * text.
     */
    public BottomMenuItem(Object route, int iconRes, int labelRes) {
        this.route = route;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public String toString() {
        return "BottomMenuItem(route=" + route + ", iconRes=" + iconRes + ", labelRes=" + labelRes + ")";
    }
}
