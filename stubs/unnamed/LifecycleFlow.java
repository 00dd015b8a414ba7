package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for the target of the vn lambda (CoroutineWorker2's
 * tag 25): a flow that is collected while the lifecycle is started.
 */
public interface LifecycleFlow extends Flow<Object> {
}
