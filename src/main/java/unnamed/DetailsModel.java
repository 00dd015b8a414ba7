package unnamed;

/**
 * The view model of the details screen, built by its assisted factory with the screen's arguments and
 * dependencies; it is cleared with its store.
 */
public final class DetailsModel extends CloseableHolder {
    /**
     * Each is set once in the constructor and kept until the model's store clears it.
     */
    public final DetailsArgs args;
    public final Preferences preferences;
    public final StateHandle stateHandle;
    public final EventLogger logger;

    public DetailsModel(DetailsArgs args, Preferences preferences, StateHandle stateHandle, EventLogger logger) {
        this.args = args;
        this.preferences = preferences;
        this.stateHandle = stateHandle;
        this.logger = logger;
    }
}
