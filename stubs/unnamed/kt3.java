package unnamed;

/** Stands in for navigationevent's NavigationEventDispatcher under this version's name kt3 (a NavigationDispatcher). */
public class kt3 extends NavigationDispatcher {
}
