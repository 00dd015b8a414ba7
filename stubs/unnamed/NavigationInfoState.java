package unnamed;

/**
 * Stands in for navigationevent-compose's NavigationEventState (a
 * NavigationEventState): c holds the current NavigationEventInfo its handler is made with, transitionState
 * the gesture's transition state the handler last reported (SingleArgCallbacks kind 16 sets it).
 */
public class NavigationInfoState extends NavigationEventState {
    public final MutableState c;
    public Object transitionState;

    public NavigationInfoState(NavigationEventInfo currentInfo) {
        this.c = new MutableState(currentInfo, BoxScopeAndPolicy.I);
    }
}
