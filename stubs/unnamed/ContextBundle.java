package unnamed;

/** What a context node keeps under ContextKeys.CURRENT: its context, scope and configuration. */
public class ContextBundle {
    public final Object context;
    public final Object scope;
    public final Object config;

    public ContextBundle(Object context, Object scope, Object config) {
        this.context = context;
        this.scope = scope;
        this.config = config;
    }
}
