package unnamed;

/**
 * Stands in for navigationevent-compose's NavigationEventState under this version's name ut3 (a
 * NavigationEventState): c holds the current rt3 info its handler is made with, transitionState
 * the gesture's transition state the handler last reported (or1 kind 16 sets it).
 */
public class ut3 extends NavigationEventState {
    public final MutableState c;
    public Object transitionState;

    public ut3(rt3 currentInfo) {
        this.c = new MutableState(currentInfo, BoxScopeAndPolicy.I);
    }
}
