package unnamed;

/**
 * Stands in for a Compose node that draws from a set of parameters (a painter's request); on
 * reset (ToggleAutofillHelper kind 9) the parameters are dropped and the node redrawn.
 */
public final class ParamsNode extends BaseNode {
    public Object params;

    public ParamsNode(Object params) {
        this.params = params;
    }
}
