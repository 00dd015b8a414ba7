package unnamed;

/**
 * The body of a report-issue request: the reporter's e-mail and the text, which starts with the
 * reason in brackets.
 */
public final class ReportIssueRequest {
    public final String email;
    public final String text;

    public ReportIssueRequest(String email, String text) {
        this.email = email;
        this.text = text;
    }

    @Override
    public String toString() {
        // The string includes the reporter's e-mail as is, so logging it logs the address.
        return "ReportIssueRequest(email=" + email + ", text=" + text + ")";
    }
}
