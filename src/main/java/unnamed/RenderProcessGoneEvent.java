package unnamed;

/** Browser event: the WebView's render process is gone (crashed or killed). */
public final class RenderProcessGoneEvent {
    /**
     * Sole instance; private constructor, so events compare by identity.
     */
    public static final RenderProcessGoneEvent INSTANCE = new RenderProcessGoneEvent();

    private RenderProcessGoneEvent() {
    }

    @Override
    public String toString() {
        return "RenderProcessGone";
    }
}
