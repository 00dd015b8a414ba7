package unnamed;

/**
 * The step a connect round is busy with: none, fetching the server, fetching its config.
 */
public enum ConnectionAction {
    NONE,
    GET_SERVER,
    GET_CONFIG
}
