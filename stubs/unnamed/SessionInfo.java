/*
 * Stand-in for the Firebase session details under this version's name: Firebase Sessions'
 * SessionDetails (id, first id, index, start time) and, for Performance, a session a trace ran in
 * with whether it was verbose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;
    public final boolean verbose;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
        this.verbose = false;
    }

    public SessionInfo(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.firstSessionId = sessionId;
        this.sessionIndex = 0;
        this.sessionStartTimestampUs = System.currentTimeMillis() * 1000L;
        this.verbose = verbose;
    }

    /**
     * Stands in for PerfSession.buildAndSort: the sessions as a trace reports them, a verbose one
     * first; null for none.
     */
    public static SessionInfo[] buildProtos(List<SessionInfo> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        List<SessionInfo> sorted = new ArrayList<>(sessions);
        for (int i = 0; i < sorted.size(); i++) {
            if (sorted.get(i).verbose) {
                sorted.add(0, sorted.remove(i));
                break;
            }
        }
        return sorted.toArray(new SessionInfo[0]);
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ", firstSessionId=" + firstSessionId + ", sessionIndex="
                + sessionIndex + ", sessionStartTimestampUs=" + sessionStartTimestampUs + ")";
    }
}
