package unnamed;

/**
 * The outcome of a report-issue call that the backend accepted.
 */
public final class ReportIssueSuccess {
    @Override
    public String toString() {
        // Has no equals, so two successes compare equal only when they are the same instance.
        return "ReportSent";
    }
}
