package unnamed;

/**
 * The DI component retained with a screen across configuration changes: the singletons and the
 * screen's saved state.
 */
public final class RetainedComponent {
    public final SingletonComponent singleton;
    private final StateHandle stateHandle;

    public RetainedComponent(SingletonComponent singleton, StateHandle stateHandle) {
        this.singleton = singleton;
        this.stateHandle = stateHandle;
    }

    /**
     * Returns the very StateHandle given to the constructor.
     */
    public final StateHandle stateHandle() {
        return stateHandle;
    }
}
