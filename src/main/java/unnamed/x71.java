package unnamed;

/**
 * The outcome of a report-issue call that the backend accepted.
 */
public final class x71 {
    @Override
    public String toString() {
        return "ReportSent";
    }
}
