package unnamed;

/**
 * Stands in for javax.inject's Provider under this version's name: hands out an instance on each
 * get. EventSource extends it, and ScopedProvider caches one.
 */
public interface EventEmitter {
    Object get();
}
