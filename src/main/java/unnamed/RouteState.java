package unnamed;

/**
 * Which bottom-bar tab of the main screen is selected, by its index in BottomNavConfig's items
 * (0 is the home tab).
 */
public final class RouteState {
    /**
     * Changed in place when the tab changes. No bounds check is made against the tab count.
     */
    public int selectedIndex;

    public RouteState(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
