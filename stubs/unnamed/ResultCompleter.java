package unnamed;

/**
 * Stands in for kotlinx-coroutines' CompletableDeferred as a waiting result is completed: complete
 * hands the value to whoever waits; false when it was completed before.
 */
public interface ResultCompleter {
    boolean complete(Object value);
}
