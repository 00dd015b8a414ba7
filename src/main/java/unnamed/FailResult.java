/*
 * EventResult for a failed event, compared and hashed through its wrapped ValueHolder.
 */
package unnamed;

public final class FailResult implements EventResult {

    public final ValueHolder event;

    public FailResult(ValueHolder event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FailResult && this.event.equals(((FailResult) obj).event);
    }

    @Override
    public final int hashCode() {
        // Hashes only event.value, so both event and its value must be non-null.
        return this.event.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Fail(event=" + this.event + ")";
    }
}
