package unnamed;

/**
 * Stands in for androidx.navigationevent's NavigationEventInfo as this version names it: what a
 * {@link ViewNode} handler says about the screen it handles back gestures for.
 */
public interface ViewParent {
}
