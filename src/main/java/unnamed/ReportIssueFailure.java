package unnamed;

/**
 * The outcome of a report-issue call that failed: its kind, the message for it and the cause, if any.
 */
public final class ReportIssueFailure {
    public final int kind;
    public final String message;
    public final Throwable cause;

    public ReportIssueFailure(int kind, String message, Throwable cause) {
        this.kind = kind;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        // The cause is left out of the text; read cause for the stack trace.
        return "ReportFailed(kind=" + kind + ", message=" + message + ")";
    }
}
