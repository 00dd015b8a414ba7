/*
 * Immutable state for an issue-report form: the chosen reason, the email and comment texts,
 * validation errors, and readiness and loading flags. Equality, hashing and the text form all
 * cover the seven fields.
 */
package unnamed;

public final class ReportIssueUiModel {
    public final IssueReason reason;
    public final String email;
    public final String comment;
    public final boolean isEmailFormatError;
    public final boolean isCommentFormatError;
    public final boolean isReportReady;
    public final boolean isLoading;

    /**
     * Stores the arguments unchanged and validates nothing, so the caller must compute the error
     * and readiness flags.
     */
    public ReportIssueUiModel(IssueReason reason, String email, String comment, boolean isEmailFormatError,
                              boolean isCommentFormatError, boolean isReportReady, boolean isLoading) {
        this.reason = reason;
        this.email = email;
        this.comment = comment;
        this.isEmailFormatError = isEmailFormatError;
        this.isCommentFormatError = isCommentFormatError;
        this.isReportReady = isReportReady;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReportIssueUiModel) {
                ReportIssueUiModel other = (ReportIssueUiModel) o;
                // The reason is compared by reference and the two strings by content; the four
                // flags must all match as well.
                if (reason == other.reason
                        && email.equals(other.email)
                        && comment.equals(other.comment)
                        && isEmailFormatError == other.isEmailFormatError
                        && isCommentFormatError == other.isCommentFormatError
                        && isReportReady == other.isReportReady
                        && isLoading == other.isLoading) {
                    return true;
                }
            }
            return false;
        } else {
            // The same instance is equal without comparing any fields.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        IssueReason reasonValue = this.reason;
        // Folds the fields in declaration order through the mixing helpers with factor 31. It
        // starts from the reason's hash times 31, using 0 for a null reason, and adds the hash of
        // isLoading last.
        return Boolean.hashCode(this.isLoading)
                + HashUtils.mixBoolean(
                        HashUtils.mixBoolean(
                                HashUtils.mixBoolean(
                                        StringFormatter.mixString(
                                                StringFormatter.mixString((reasonValue == null ? 0 : reasonValue.hashCode()) * 31, this.email, 31),
                                                this.comment, 31),
                                        this.isEmailFormatError, 31),
                                this.isCommentFormatError, 31),
                        this.isReportReady, 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, e.g. ReportIssueUiModel(reason=null,
        // email=a, comment=b, isEmailFormatError=false, and so on).
        return "ReportIssueUiModel(reason=" + this.reason + ", email=" + this.email + ", comment=" + this.comment
                + ", isEmailFormatError=" + this.isEmailFormatError + ", isCommentFormatError="
                + this.isCommentFormatError + ", isReportReady=" + this.isReportReady + ", isLoading="
                + this.isLoading + ")";
    }
}
