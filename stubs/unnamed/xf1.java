package unnamed;

/**
 * Stands in for a library holder under this version's name xf1: its field f is the flow
 * CoroutineWorker2 collects.
 */
public class xf1 {
    public jl5 f;
}
