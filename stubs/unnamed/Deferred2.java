package unnamed;

/**
 * Stands in for kotlinx-coroutines' Job/Deferred as some files name it: work that can be cancelled.
 */
public interface Deferred2 extends kotlinx.coroutines.Job {
}
