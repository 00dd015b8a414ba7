package unnamed;

/**
 * Stands in for Dagger's DoubleCheck.lazy: a lazy handle on a provider, asked once, on the first get.
 */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(EventSource provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        // Always wraps; Dagger returns an existing Lazy unwrapped.
        return new LazyValue<Object>(provider::get);
    }
}
