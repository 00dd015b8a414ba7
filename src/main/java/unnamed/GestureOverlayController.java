/*
 * Node that keeps a host, callbacks and gesture settings for an overlay, and holds a touch handler
 * and a click task built around itself. release and onObservedChange each pass a new kind-0
 * OverlayTask to Observation.observeReads, so either call runs the same work for this node.
 */
package unnamed;

public final class GestureOverlayController extends NodeBase implements NodeFeature, ObserverNode {

    public OverlayNode overlayNode;
    public OverlayLayer overlayLayer;
    public OverlayEffect overlayEffect;
    public LayoutInfo layoutInfo;
    public OverlayIndication indication;
    public final OverlayHost host;
    public final boolean dismissable;
    public final float threshold;
    public final OverlayCallbacks callbacks;
    public final boolean enabled;
    public final boolean interactive;
    public final boolean fillsParent;
    public final boolean clipped;
    public final OverlayHandler touchListener;
    public final OverlayTask clickHandler;

    /**
     * enabled, fillsParent and clipped are fixed to true whatever the arguments. The handlers and
     * tasks created here all receive this controller and differ only in their byte tag.
     */
    public GestureOverlayController(
            OverlayHost host,
            boolean dismissable,
            float threshold,
            OverlayCallbacks callbacks,
            FlingSpec flingSpec,
            boolean interactive) {
        this.host = host;
        this.dismissable = dismissable;
        this.threshold = threshold;
        this.callbacks = callbacks;
        this.enabled = true;
        this.interactive = interactive;
        this.fillsParent = true;
        this.clipped = true;
        this.touchListener = new OverlayHandler(this, (byte) 0);
        new OverlayHandler(this, (byte) 2);
        new OverlayHandler(this, (byte) 1);
        this.clickHandler = new OverlayTask(this, (byte) 1);
    }

    @Override
    public final void release() {
        Observation.observeReads(this, new OverlayTask(this, (byte) 0));
    }

    @Override
    public final void onObservedChange() {
        Observation.observeReads(this, new OverlayTask(this, (byte) 0));
    }
}
