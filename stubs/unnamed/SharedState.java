package unnamed;

/** Stands in for the process-wide shared state object a SharedStateProvider holds (one per process). */
public class SharedState {
}
