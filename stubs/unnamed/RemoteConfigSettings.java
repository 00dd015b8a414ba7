/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder under one
 * name: the no-argument form is the builder, the copying constructor builds the settings.
 */
package unnamed;

public class RemoteConfigSettings {
    /** The least time between two fetches, in seconds (Firebase's default is 12 hours). */
    public long minimumFetchIntervalInSeconds = 43200L;

    public RemoteConfigSettings() {
    }

    public RemoteConfigSettings(RemoteConfigSettings builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
