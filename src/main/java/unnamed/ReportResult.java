package unnamed;

/** How sending an issue report ended: the screen shows "sent" on success and "failed" otherwise. */
public final class ReportResult {
    public final boolean success;

    public ReportResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReportResult && success == ((ReportResult) other).success;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash agrees with equals.
        return Boolean.hashCode(success);
    }

    @Override
    public String toString() {
        return "ReportResult(success=" + success + ")";
    }
}
