package unnamed;

/**
 * Stands in for the coroutine dispatcher a {@link StateHolder} runs its work on
 * (kotlinx.coroutines' CoroutineDispatcher as this version names it).
 */
public interface TaskDispatcher {
}
