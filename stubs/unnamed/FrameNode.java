package unnamed;

/**
 * Stands in for the state of a collapsible frame (a Compose sheet or expandable panel as this
 * version names it): whether it is expanded, and the controller that collapses it.
 */
public class FrameNode {
    public final Controller controller;
    private boolean expanded;

    public FrameNode(Controller controller, boolean expanded) {
        this.controller = controller;
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Collapses the frame it belongs to. */
    public interface Controller {
        void collapse();
    }
}
