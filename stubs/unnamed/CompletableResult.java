package unnamed;

/**
 * Stands in for kotlinx-coroutines' CompletableDeferred under the name some files give it.
 */
public interface CompletableResult extends ResultCompleter {
}
