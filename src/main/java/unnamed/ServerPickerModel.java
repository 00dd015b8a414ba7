package unnamed;

/**
 * The view model of the server picker screen, built by its assisted factory with the screen's arguments and
 * dependencies; it is cleared with its store.
 */
public final class ServerPickerModel extends CloseableHolder {
    public final ServerPickerArgs args;
    public final EventLogger logger;
    public final ServerSelector selector;
    public final Preferences preferences;
    public final SubscriptionState subscriptionState;

    /**
     * All five fields are final, so a model keeps the arguments and dependencies it was built with
     * for its whole life.
     */
    public ServerPickerModel(ServerPickerArgs args, EventLogger logger, ServerSelector selector, Preferences preferences, SubscriptionState subscriptionState) {
        this.args = args;
        this.logger = logger;
        this.selector = selector;
        this.preferences = preferences;
        this.subscriptionState = subscriptionState;
    }
}
