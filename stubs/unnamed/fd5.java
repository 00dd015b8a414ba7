package unnamed;

/**
 * Stands in for a library holder under this version's name fd5: its field e is the flow
 * CoroutineWorker2 collects.
 */
public class fd5 {
    public jl5 e;
}
