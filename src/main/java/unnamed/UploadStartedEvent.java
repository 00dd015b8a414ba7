/*
 * A value event carrying an upload amount. Equality goes through AmountUnits.areEqual, and
 * toString formats the amount with AmountUnits.format.
 */
package unnamed;

public final class UploadStartedEvent {
    public final long amount;

    public UploadStartedEvent(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Any other type, including null, is never equal.
        if (!(obj instanceof UploadStartedEvent)) {
            return false;
        }

        UploadStartedEvent uploadStartedEvent = (UploadStartedEvent) obj;

        return AmountUnits.areEqual(amount, uploadStartedEvent.amount);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(amount);
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("UploadStarted(amount=", AmountUnits.format(amount), ")");
    }
}
