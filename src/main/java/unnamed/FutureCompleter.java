/*
 * Completes a FutureBase from outside. complete stores a value by compare-and-set into the empty
 * null slot, wakes the waiters and drops its references. If the completer is garbage collected
 * first, finalize fails the still-pending future with a message that carries the tag, and cancels
 * the fallback when complete never ran.
 */
package unnamed;

public final class FutureCompleter
{
    public Object tag;
    public CompleterHolder completerHolder;
    public Fallback fallback;
    public boolean completed;
    
    public final void complete(final Object o) {
        this.completed = true;
        final CompleterHolder completerHolder = this.completerHolder;
        if (completerHolder != null) {
            final FutureBase future = completerHolder.future;
            // null is swapped for NULL_VALUE because an empty slot means not yet completed, so
            // storing a plain null would leave the future pending.
            final Object value = o == null ? FutureBase.NULL_VALUE : o;
            // When the future already holds a value the set fails and the fields are kept, though
            // completed has already been set to true.
            if (FutureBase.valueUpdater.compareAndSet(future, null, value)) {
                FutureBase.releaseWaiters(future);
                this.tag = null;
                this.completerHolder = null;
                this.fallback = null;
            }
        }
    }
    
    @Override
    public final void finalize() {
        final CompleterHolder completerHolder = this.completerHolder;
        if (completerHolder != null) {
            final FutureBase future = completerHolder.future;
            if (!future.isDone()) {
                final StringBuilder sb = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
                sb.append(this.tag);
                final FailedResult failedResult = new FailedResult(new FailureCause(sb.toString(), (byte)4));
                if (FutureBase.valueUpdater.compareAndSet(future, null, failedResult)) {
                    FutureBase.releaseWaiters(future);
                }
            }
        }
        // This check runs even after the future was failed above, so a completer collected without
        // a complete call also cancels its fallback.
        if (!this.completed) {
            final Fallback fallback = this.fallback;
            if (fallback != null) {
                fallback.cancel(null);
            }
        }
    }
}
