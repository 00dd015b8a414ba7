package unnamed;

/**
 * A flag of the activity's UI state, set and read on the main thread; it starts as the value it is
 * built with.
 */
public final class UiStateFlag {
    /**
     * The field is volatile, so a read from any thread sees the latest write.
     */
    public volatile boolean value;

    public UiStateFlag(boolean initial) {
        this.value = initial;
    }
}
