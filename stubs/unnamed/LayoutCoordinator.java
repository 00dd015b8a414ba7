package unnamed;

/** Dispatches the pending on-positioned callbacks of a layout pass. */
public class LayoutCoordinator {
    public Object pending;

    public void dispatch() {
    }
}
