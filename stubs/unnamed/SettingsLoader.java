package unnamed;

/** Loads Crashlytics settings on its state's executor. */
public final class SettingsLoader {
    public final Object state;

    public SettingsLoader(ProcessState state) {
        this.state = state;
    }
}
