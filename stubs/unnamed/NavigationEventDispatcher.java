package unnamed;

/** Stands in for navigationevent's NavigationEventDispatcher (a NavigationDispatcher). */
public class NavigationEventDispatcher extends NavigationDispatcher {
}
