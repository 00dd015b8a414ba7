package unnamed;

import java.io.File;

/**
 * Stands in for Crashlytics' CrashlyticsReportWithSessionId: a crash report of one session and the
 * file it was read from.
 */
public final class SessionReport {
    public final Object report;
    public final String sessionId;
    public final File reportFile;

    public SessionReport(Object report, String sessionId, File reportFile) {
        this.report = report;
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
