/*
 * Input for an issue report in one of two forms: a reason with an e-mail and a comment, or a
 * category with an e-mail and a description. In both forms, description and comment hold the same
 * string, and the unused key (category or reason) is null. equals, hashCode and toString read
 * reason, email and comment, and equals also compares category.
 */
package unnamed;

public final class ReportIssueInput {
    public final IssueReason reason;
    public final String email;
    public final String comment;
    /** In the category form: the report's category and its description (the comment). */
    public final ReportCategory category;
    public final String description;

    public ReportIssueInput(IssueReason reportReason, String str, String str2) {
        this.reason = reportReason;
        this.email = str;
        this.comment = str2;
        // In the reason form there is no category, and description mirrors the comment, so both
        // forms can read the text from either field.
        this.category = null;
        this.description = str2;
    }

    /** The category form: a category, the contact e-mail and the description. */
    private ReportIssueInput(ReportCategory category, String email, String description, boolean categoryForm) {
        this.reason = null;
        this.email = email;
        this.comment = description;
        this.category = category;
        this.description = description;
    }

    /** copy in the category form, with Kotlin's default mask: 1 keeps category, 2 e-mail, 4 description. */
    public static ReportIssueInput copy(ReportIssueInput input, ReportCategory category, String email, String description, int mask) {
        if ((mask & 1) != 0) {
            category = input.category;
        }
        if ((mask & 2) != 0) {
            email = input.email;
        }
        if ((mask & 4) != 0) {
            description = input.description;
        }
        return new ReportIssueInput(category, email, description, true);
    }

    /**
     * Uses Kotlin's default mask: bit 1 keeps reason, bit 2 the e-mail and bit 4 the comment. For
     * example, mask 6 replaces only the reason and keeps the old e-mail and comment.
     */
    public static ReportIssueInput copy$default(ReportIssueInput reportIssueInput, IssueReason reportReason, String str, String str2, int i) {
        if ((i & 1) != 0) {
            reportReason = reportIssueInput.reason;
        }
        if ((i & 2) != 0) {
            str = reportIssueInput.email;
        }
        if ((i & 4) != 0) {
            str2 = reportIssueInput.comment;
        }
        // Always builds the reason form, so copying a category-form input this way drops its
        // category.
        return new ReportIssueInput(reportReason, str, str2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportIssueInput) {
                ReportIssueInput reportIssueInput = (ReportIssueInput) obj;
                // reason is compared by identity, and description is left out because it always
                // equals comment.
                return this.reason == reportIssueInput.reason && java.util.Objects.equals(this.category, reportIssueInput.category) && this.email.equals(reportIssueInput.email) && this.comment.equals(reportIssueInput.comment);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        IssueReason reportReason = this.reason;
        // category is not hashed, which stays consistent with equals, since equal inputs share the
        // same reason, e-mail and comment.
        return this.comment.hashCode() + HashMixer.addString((reportReason == null ? 0 : reportReason.hashCode()) * 31, this.email, 31);
    }

    public final String toString() {
        // The text uses the label ReportIssueInputData and omits category.
        return HashUtils.appendAndClose(new StringBuilder("ReportIssueInputData(reason=").append(this.reason).append(", email=").append(this.email).append(", comment="), this.comment, ")");
    }
}
