package unnamed;

/**
 * Firebase Installations' PersistedInstallationEntry: the installation id (fid), its registration
 * status (as StringFormat2's status values), tokens and their times, and the last error.
 */
public final class InstallationResponse {
    public final String fid;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationResponse(String fid, int registrationStatus, String authToken, String refreshToken,
            long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
