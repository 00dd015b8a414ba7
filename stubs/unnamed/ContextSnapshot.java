package unnamed;

/** A copy of a context bundle's context, scope and configuration. */
public final class ContextSnapshot {
    public final Object context;
    public final Object scope;
    public final Object config;

    public ContextSnapshot(Object context, Object scope, Object config) {
        this.context = context;
        this.scope = scope;
        this.config = config;
    }
}
