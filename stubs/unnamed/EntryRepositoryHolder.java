package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a library holder: its field c is the repository
 * CoroutineWorker2's tag 12 saves to.
 */
public class EntryRepositoryHolder {
    /** Stand-in for a repository that saves SavedEntry values, with c the mapper of raw values. */
    public interface Repository {
        Mapper getC();

        Object g(SavedEntry entry, Continuation<?> continuation);
    }

    /** Stand-in for a mapper of raw values. */
    public interface Mapper {
        Object a(Object raw);
    }

    public Repository c;
}
