package unnamed;

/**
 * Stands in for Firebase Sessions' SessionConfigs under this version's name xm5.
 */
public final class xm5 {
    public final Boolean sessionsEnabled;
    public final Double samplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long fetchTime;

    public xm5(Boolean sessionsEnabled, Double samplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long fetchTime) {
        this.sessionsEnabled = sessionsEnabled;
        this.samplingRate = samplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.fetchTime = fetchTime;
    }
}
