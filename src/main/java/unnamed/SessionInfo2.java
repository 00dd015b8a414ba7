/*
 * Immutable value holding one session's identifiers, index, event timestamp, data-collection
 * status, installation id and authentication token, together with field-based equality, hashing
 * and text form.
 */
package unnamed;

public final class SessionInfo2 {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    /**
     * Fields are stored exactly as given, with no validation.
     */
    public SessionInfo2(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    /**
     * All seven fields are compared. The two session ids and the token go through the
     * null-tolerant areEqual, while status and installation id are compared by calling equals on
     * this object's values, so those two must be non-null here.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionInfo2)) {
                return false;
            }

            SessionInfo2 info = (SessionInfo2)other;
            if (!Intrinsics.areEqual(this.sessionId, info.sessionId) || !Intrinsics.areEqual(this.firstSessionId, info.firstSessionId) || this.sessionIndex != info.sessionIndex || this.eventTimestampUs != info.eventTimestampUs || !this.dataCollectionStatus.equals(info.dataCollectionStatus) || !this.firebaseInstallationId.equals(info.firebaseInstallationId) || !Intrinsics.areEqual(this.firebaseAuthenticationToken, info.firebaseAuthenticationToken)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with the token hash added
        // last. Calling hashCode directly on sessionId, status and token means those three must be
        // non-null for hashing to succeed.
        return this.firebaseAuthenticationToken.hashCode() + HashUtils.hashString((this.dataCollectionStatus.hashCode() + HashUtils.hashLong(HashUtils.hashInt(this.sessionIndex, HashUtils.hashString(this.sessionId.hashCode() * 31, this.firstSessionId, 31), 31), 31, this.eventTimestampUs)) * 31, this.firebaseInstallationId, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        // StringBuilders.finish appends the last field value and the closing parenthesis and
        // returns the text.
        return StringBuilders.finish(sb, this.firebaseAuthenticationToken, ')');
    }
}
