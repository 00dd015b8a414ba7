package unnamed;

/**
 * A reusable binding: the delegate is asked until it has answered once, then its instance is
 * kept. Unlike ScopedProvider it takes no lock, so two threads racing on the first get() may
 * both build one; either instance is fine for the bindings that use it (the worker factories).
 */
public final class SingletonProvider implements EventSource {

    private static final Object UNINITIALIZED = new Object();

    private volatile EventSource delegate;

    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(EventSource delegate) {
        this.delegate = delegate;
    }

    public static EventSource of(EventSource delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        // Wrapping a SingletonProvider again would add nothing; a ConnectionProvider is passed
        // through in the same way.
        if (delegate instanceof SingletonProvider || delegate instanceof ConnectionProvider) {
            return delegate;
        }
        return new SingletonProvider(delegate);
    }

    @Override
    public Object get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            EventSource source = this.delegate;
            if (source == null) {
                // Another thread stored the instance and dropped the delegate meanwhile.
                value = this.instance;
            } else {
                // A null answer is kept too; only the UNINITIALIZED marker means the delegate has
                // not been asked.
                value = source.get();
                this.instance = value;
                // The instance is written before the delegate is cleared, so a thread that sees
                // the null delegate also finds the instance.
                this.delegate = null;
            }
        }
        return value;
    }
}
