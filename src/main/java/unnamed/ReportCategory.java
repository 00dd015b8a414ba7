package unnamed;

/**
 * The categories of an issue report as the report form's action handler names them, each with the
 * key analytics reports it under; they match the form's IssueReason values.
 */
public enum ReportCategory {
    CONNECTION("connection"),
    SPEED("speed"),
    LOCATION("location"),
    PAYMENT("payment"),
    OTHER("other");

    /**
     * The lowercase key analytics reports under; changing one changes the reported category.
     */
    public final String analyticsKey;

    ReportCategory(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }
}
