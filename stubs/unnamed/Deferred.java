package unnamed;

/**
 * Stands in for kotlinx-coroutines' Deferred as some files name it: a job with a result.
 */
public interface Deferred extends kotlinx.coroutines.Deferred<Object> {
}
