package unnamed;

/**
 * The view model of the server list screen, built by its assisted factory with the screen's arguments and
 * dependencies; it is cleared with its store.
 */
public final class ServerListModel extends CloseableHolder {
    public final ServerListArgs args;
    public final EventLogger logger;
    public final ConnectionChecker checker;
    public final ServerRepository repository;

    /**
     * All four fields are final, so a model keeps the arguments and dependencies it was built
     * with.
     */
    public ServerListModel(ServerListArgs args, EventLogger logger, ConnectionChecker checker, ServerRepository repository) {
        this.args = args;
        this.logger = logger;
        this.checker = checker;
        this.repository = repository;
    }
}
