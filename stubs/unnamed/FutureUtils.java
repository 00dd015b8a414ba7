package unnamed;

/**
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.getFuture: makes a future and hands
 * its completer (a FutureHolder) to the resolver, which completes it later.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static WeakFutureWrapper toFuture(SuccessListener resolver) {
        FutureHolder completer = new FutureHolder();
        WeakFutureWrapper future = new WeakFutureWrapper(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }
}
