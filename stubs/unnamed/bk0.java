package unnamed;

/**
 * Stands in for navigationevent-compose's handler under this version's name bk0: a
 * ViewStateObserver made for a state's current info, telling its transition state to callback.
 */
public class bk0 extends ViewStateObserver {
    public bk0(NavigationEventInfo info, SingleArgCallbacks callback) {
        super(info, callback);
    }
}
