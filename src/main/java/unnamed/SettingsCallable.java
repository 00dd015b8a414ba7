package unnamed;

import java.util.concurrent.Callable;

/**
 * Applies remote-config fetch settings to the client, as a task's work (kind 3: the settings the
 * repository sets up at start).
 */
public final class SettingsCallable implements Callable<Void> {
    private final RemoteConfigClient client;
    private final RemoteConfigSettings settings;
    private final byte kind;

    public SettingsCallable(RemoteConfigClient client, RemoteConfigSettings settings, byte kind) {
        this.client = client;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        // The settings go to the client on whichever thread runs this task.
        client.setConfigSettings(settings);
        // A Callable<Void> can only return null; the work is the call above.
        return null;
    }
}
