package unnamed;

/**
 * Stands in for a Compose node that draws the result of a request; on reset (ToggleAutofillHelper
 * kind 14) the request is dropped and the node redrawn.
 */
public final class RequestNode extends BaseNode {
    public Object request;

    public RequestNode(Object request) {
        this.request = request;
    }
}
