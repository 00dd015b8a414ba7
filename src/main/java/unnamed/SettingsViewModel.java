package unnamed;

/**
 * View model binding 10 of the view-model component: the settings controller, state and the
 * VPN connection handle of the settings screen.
 */
public final class SettingsViewModel extends CloseableHolder {
    public final RequestBuilder controller;
    public final LocalStore stateHolder;
    public final ConnectionHandle connectionHandle;

    /**
     * Each dependency is set once here and read through the public final fields.
     */
    public SettingsViewModel(RequestBuilder controller, LocalStore stateHolder, ConnectionHandle connectionHandle) {
        this.controller = controller;
        this.stateHolder = stateHolder;
        this.connectionHandle = connectionHandle;
    }
}
