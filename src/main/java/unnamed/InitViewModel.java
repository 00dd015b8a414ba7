package unnamed;

/**
 * View model binding 4 of the view-model component: the start-up screen's model, which the graph
 * builds once the user data, settings, tunnel, connection, server list and app scope are there.
 */
public final class InitViewModel extends CloseableHolder {
}
