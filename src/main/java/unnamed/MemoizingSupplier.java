/*
 * Caches the first result of a delegate supplier using double-checked locking, then drops the
 * delegate.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements Supplier2 {
    public Object value;
    public volatile boolean initialized;
    public volatile Supplier2 delegate;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier2 delegate = this.delegate;
                    // Fails fast if no delegate was assigned before the first get.
                    Objects.requireNonNull(delegate);
                    // The value is written before the volatile flag, so a thread that sees
                    // initialized as true also sees the value.
                    Object o1 = this.value = delegate.get();
                    this.initialized = true;
                    // Clearing the delegate releases it, and toString takes the null as its cue to
                    // show the cached value instead.
                    this.delegate = null;
                    return o1;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object delegateOrText = this.delegate;
        if (delegateOrText == null) {
            String valueText = String.valueOf(this.value);
            delegateOrText = HashUtils.concatSized(valueText.length() + 25, "<supplier that returned ", valueText, ">");
        }
        String text = String.valueOf(delegateOrText);
        return HashUtils.concatSized(text.length() + 19, "Suppliers.memoize(", text, ")");
    }
}
