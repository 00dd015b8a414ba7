package unnamed;

/**
 * Stands in for androidx.navigationevent's NavigationEventHandler as this version names it: a
 * handler of back (and forward) gestures a dispatcher calls while it is enabled. state is the
 * gesture's transition state the dispatcher last set (null while idle). The hooks do nothing here.
 */
public abstract class ViewNode {
    public ViewParent info;
    public boolean isEnabled;
    public final int priority;
    public Object state;

    protected ViewNode(ViewParent info, boolean isEnabled, int priority) {
        this.info = info;
        this.isEnabled = isEnabled;
        this.priority = priority;
    }

    /** A back gesture started (NavigationEventHandler.onBackStarted). */
    public void onChildAdded(ViewChild event) {
    }

    /** A back gesture moved (onBackProgressed). */
    public void onChildRemoved(ViewChild event) {
    }

    /** The back gesture was cancelled (onBackCancelled). */
    public void onRelease() {
    }

    /** A forward gesture was cancelled (onForwardCancelled). */
    public void onTransitionOut() {
    }

    /** A forward gesture completed (onForwardCompleted). */
    public void onTransitionIn() {
    }
}
