/*
 * Memoizing wrapper around an EventSource. wrap leaves an existing ScopedProvider as is, otherwise
 * it makes a new one that starts at the UNINITIALIZED sentinel. get() uses double-checked locking
 * on the volatile instance field, so at most one successful delegate call is cached. After
 * caching, the delegate reference is dropped.
 */
package unnamed;

public final class ScopedProvider implements ConnectionProvider {

    /**
     * Because the sentinel differs from every real value, including null, a null result from the
     * delegate is cached like any other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;

    public volatile EventSource delegate;

    public static EventSource wrap(EventSource delegate) {
        // Wrapping an already wrapped provider returns it unchanged, so repeated wrapping never
        // stacks layers.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            // Double-checked so the delegate is asked only once
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    // The lock is reentrant, so the delegate may call back into get() on the same
                    // thread and store a value before this call returns.
                    value = this.delegate.get();
                    Object current = this.instance;
                    // A reentrant call that stored a different result is a conflict and throws; an
                    // identical result is accepted.
                    if (current != uninitialized && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // Once a value is cached, the delegate is never read again, so the reference
                    // is released.
                    this.delegate = null;
                }
            }
        }
        return value;
    }
}
