package unnamed;

/** Stands in for navigationevent's NavigationEventDispatcherOwner: what provides the dispatcher. */
public interface NavigationEventDispatcherOwner {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
