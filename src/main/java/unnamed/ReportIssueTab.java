package unnamed;

/**
 * The route of the report issue screen. Its serial name is "ReportIssue".
 */
public final class ReportIssueTab {
    public static final ReportIssueTab INSTANCE = new ReportIssueTab();

    private ReportIssueTab() {
    }

    @Override
    public final String toString() {
        // Matches the serial name, so logs show the route as it is serialized.
        return "ReportIssue";
    }
}
