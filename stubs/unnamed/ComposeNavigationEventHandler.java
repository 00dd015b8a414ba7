package unnamed;

/**
 * Stands in for navigationevent-compose's handler: a
 * ViewStateObserver made for a state's current info, telling its transition state to callback.
 */
public class ComposeNavigationEventHandler extends ViewStateObserver {
    public ComposeNavigationEventHandler(NavigationEventInfo info, SingleArgCallbacks callback) {
        super(info, callback);
    }
}
