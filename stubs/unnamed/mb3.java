package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a library holder under this version's name mb3: its field c is the repository
 * CoroutineWorker2's tag 12 saves to.
 */
public class mb3 {
    /** Stand-in for a repository that saves b73 entries, with c the mapper of raw values. */
    public interface Repository {
        Mapper getC();

        Object g(b73 entry, Continuation<?> continuation);
    }

    /** Stand-in for a mapper of raw values. */
    public interface Mapper {
        Object a(Object raw);
    }

    public Repository c;
}
