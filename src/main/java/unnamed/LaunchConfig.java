package unnamed;

/**
 * The relaunch configuration a SessionStarter is handed when it starts a session from a Context or an Activity.
 * No file of this version builds one or reads its members, so it carries none.
 */
public final class LaunchConfig {
}
