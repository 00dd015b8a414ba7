package unnamed;

/**
 * The client apps requests name; this app is known to the backend by its application id.
 */
public final class ClientApps {
    /**
     * Built once, when the class loads, from the build's application id.
     */
    public static final ClientApp DEFAULT_APP = new ClientApp(AppConfig.APPLICATION_ID);

    private ClientApps() {
    }
}
