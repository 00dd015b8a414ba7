package unnamed;

/** Stands in for a library API client base under this version's name: it keeps the config it is built with. */
public abstract class BaseClient {
    public final ClientConfig config;

    protected BaseClient(ClientConfig config) {
        this.config = config;
    }
}
