package unnamed;

/**
 * Stands in for CallbackToFutureAdapter.SafeFuture: what a completer sets, the future its
 * callers were handed.
 */
public final class CompleterHolder {
    public final FutureBase future;

    public CompleterHolder(FutureBase future) {
        this.future = future;
    }
}
