package unnamed;

/**
 * The outcome of handling one event; FailResult is the failed case.
 */
public interface EventResult {
}
