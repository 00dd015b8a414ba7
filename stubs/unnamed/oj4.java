package unnamed;

/**
 * Stands in for a library holder under this version's name oj4: its field l is the flow
 * CoroutineWorker2 collects.
 */
public class oj4 {
    public jl5 l;
}
