package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for a kotlinx.coroutines Flow under this version's name, whose collect CollectContinuation
 * resumes.
 */
public interface SuspendingCollector extends Flow<Object> {
}
