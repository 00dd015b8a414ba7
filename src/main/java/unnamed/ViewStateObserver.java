/*
 * Forwards the node's current state to the callback on every transition, child change and release,
 * and runs one of three supplier actions afterwards on some of those events.
 */
package unnamed;

public class ViewStateObserver extends ViewNode {
    public final Callback3 callback;
    public Supplier2 onStartAction;
    public Supplier2 onStopAction;
    public Supplier2 onDestroyAction;

    public ViewStateObserver(ViewParent viewParent, Callback3 callback) {
        super(viewParent, false, 0);
        this.callback = callback;
        this.onStartAction = new ActionRunner((byte) 25);
        this.onStopAction = new ActionRunner((byte) 27);
        this.onDestroyAction = new ActionRunner((byte) 28);
    }

    @Override
    public final void onTransitionOut() {
        callback.invoke(this.state);
        onStopAction.get();
    }

    @Override
    public final void onTransitionIn() {
        // Unlike onTransitionOut, which runs the stop action, this runs the destroy action after
        // reporting the state.
        callback.invoke(this.state);
        onDestroyAction.get();
    }

    @Override
    public final void onChildAdded(ViewChild viewChild) {
        callback.invoke(this.state);
    }

    @Override
    public final void onChildRemoved(ViewChild viewChild) {
        callback.invoke(this.state);
    }

    @Override
    public final void onRelease() {
        callback.invoke(this.state);
        // Release reports the state and then runs the start action.
        onStartAction.get();
    }
}
