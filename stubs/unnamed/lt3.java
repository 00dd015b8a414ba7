package unnamed;

/** Stands in for navigationevent's NavigationEventDispatcherOwner under this version's name lt3: what provides the dispatcher. */
public interface lt3 {
    kt3 getNavigationEventDispatcher();
}
