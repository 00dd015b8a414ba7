package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin's SynchronizedLazyImpl (what lazy { } makes): the initializer runs once, on
 * the first getValue, and its result is kept.
 */
public class LazyValue<T> implements Lazy<T>, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return (T) v;
        }
        synchronized (this) {
            v = value;
            if (v == UNINITIALIZED) {
                v = initializer.invoke();
                value = v;
                initializer = null;
            }
            return (T) v;
        }
    }

    /** The same value under dagger.Lazy's name, which some callers use. */
    public T get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
