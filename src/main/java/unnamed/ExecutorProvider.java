package unnamed;

/**
 * Stands in for Firebase's ComponentFactory as the executor components use it: builds the component
 * (here a coroutine dispatcher over a registered executor) from the container.
 */
public interface ExecutorProvider {
    /**
     * Builds the component from the container and returns it untyped.
     */
    Object createExecutor(ComponentContext container);
}
