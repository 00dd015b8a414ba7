package unnamed;

/**
 * The states of a search screen. LOADING and SEARCH_EMPTY are the ones the screen names; the
 * others are this build's (idle, results, failed). isFinal marks the states in which no loading
 * content is shown.
 */
public enum SearchState {
    IDLE(true),
    LOADING(false),
    RESULTS(true),
    SEARCH_EMPTY(true),
    ERROR(true);

    public final boolean isFinal;

    SearchState(boolean isFinal) {
        this.isFinal = isFinal;
    }
}
