package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Sends issue reports: holds the backend api the report-issue call goes through.
 */
public class IssueReportSender {
    /** The backend call that sends a report. */
    public interface Api {
        /** Sends request; the result is the call's RetrofitResponse response. */
        Object g(ReportIssueRequest request, Continuation<?> continuation);
    }

    /**
     * Every report goes through this api; the class keeps no other state.
     */
    public final Api a;

    public IssueReportSender(Api a) {
        this.a = a;
    }
}
