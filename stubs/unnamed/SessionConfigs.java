package unnamed;

/**
 * Stands in for Firebase Sessions' SessionConfigs, also named
 * SessionConfigData (kept as JSON in the sessions' settings DataStore; all fields null when none
 * were fetched).
 */
public final class SessionConfigs {
    public final Boolean sessionsEnabled;
    public final Double samplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long fetchTime;

    public SessionConfigs(Boolean sessionsEnabled, Double samplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long fetchTime) {
        this.sessionsEnabled = sessionsEnabled;
        this.samplingRate = samplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.fetchTime = fetchTime;
    }

    /** Stands in for the generated companion: its serializer is the JSON form of this type. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a Class here, not the KSerializer a generated serializer() returns.
         */
        public java.lang.reflect.Type serializer() {
            return SessionConfigs.class;
        }
    }
}
