package unnamed;

/**
 * A link a screen asks to open (an open-link action's target), handed on as a one-off event.
 */
public class LinkTarget {
    /**
     * There is no equals override, so two targets with the same url stay separate events.
     */
    public final String url;

    public LinkTarget(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "LinkTarget(url=" + url + ")";
    }
}
