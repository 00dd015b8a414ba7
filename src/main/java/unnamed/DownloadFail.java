/*
 * Failed download outcome holding an amount, the DownloadSource and the failure; isSuccess is
 * always false, and equality covers all three fields.
 */
package unnamed;

public final class DownloadFail implements DownloadResult {
    public final long amount;
    public final DownloadSource data;
    public final Throwable exception;

    public DownloadFail(long amount, DownloadSource downloadSource, Throwable th) {
        // Rejects a null source with NullPointerException; the exception argument is not checked
        // here.
        downloadSource.getClass();
        this.amount = amount;
        this.data = downloadSource;
        this.exception = th;
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadFail)) {
            return false;
        }
        DownloadFail downloadFail = (DownloadFail) obj;
        // Amounts are compared through AmountUnits, the source null-safely through Objects2, and
        // the exception with its own equals.
        if (AmountUnits.areEqual(this.amount, downloadFail.amount) && Objects2.isEqual(this.data, downloadFail.data) && this.exception.equals(downloadFail.exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: (Long.hashCode(amount) * 31 + data hash) * 31 + exception
        // hash.
        return this.exception.hashCode() + ((this.data.hashCode() + (Long.hashCode(this.amount) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DownloadFail(amount=" + AmountUnits.format(this.amount) + ", data=" + this.data + ", exception=" + this.exception + ")";
    }
}
