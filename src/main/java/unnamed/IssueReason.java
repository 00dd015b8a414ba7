package unnamed;

import com.milator.android.R;

/**
 * Why the user reports an issue, as the report form's reason spinner lists them (in this order);
 * labelRes is the spinner label.
 */
public enum IssueReason {
    /**
     * Declaration order is the spinner order. Reordering the constants reorders the list and
     * shifts the positions.
     */
    CONNECTION(R.string.report_issue_reason_connection),
    SPEED(R.string.report_issue_reason_speed),
    LOCATION(R.string.report_issue_reason_location),
    PAYMENT(R.string.report_issue_reason_payment),
    OTHER(R.string.report_issue_reason_other);

    /** The reasons in declaration order (Kotlin's entries). */
    public static final EntryList ENTRIES = new EnumEntriesList<IssueReason>(values());

    public final int labelRes;

    IssueReason(int labelRes) {
        this.labelRes = labelRes;
    }
}
