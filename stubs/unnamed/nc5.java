package unnamed;

/**
 * Stands in for a library holder under this version's name nc5: its field f is the flow
 * CoroutineWorker2 collects.
 */
public class nc5 {
    public jl5 f;
}
