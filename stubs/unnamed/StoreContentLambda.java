package unnamed;

/**
 * Stands in for the composable content of a remembered view-model store (kind 14): it provides the
 * store state's owner to the content it wraps.
 */
public final class StoreContentLambda {
    public final Object state;
    public final byte kind;

    public StoreContentLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
