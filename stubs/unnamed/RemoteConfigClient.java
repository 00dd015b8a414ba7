/*
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under this version's name. There is
 * no Firebase backend: the values come from the settings "security.config.<key>" (system
 * properties), and a key with no setting reads as "" as Firebase gives for an unknown key.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class RemoteConfigClient {
    /** Runs the client's background work; the stand-in has none to wait for, so it runs at once. */
    public final Executor executor = Runnable::run;

    private volatile RemoteConfigSettings settings = new RemoteConfigSettings();

    /** Applies fetch settings (what setConfigSettingsAsync hands to the executor). */
    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Completes at once: the values are always the active ones. */
    public Task<Boolean> fetchAndActivate() {
        // Always true here; Firebase gives false when nothing new was activated.
        return Tasks.forResult(Boolean.TRUE);
    }

    public String getString(String key) {
        return System.getProperty("security.config." + key, "");
    }
}
