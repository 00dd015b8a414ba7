package unnamed;

/**
 * The states of a search screen: idle, loading, results, nothing found, failed. isFinal marks the
 * states in which no loading content is shown.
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
