package unnamed;

/**
 * Stands in for the jl5 flow CoroutineWorker2's tag 4 sends its kept value to.
 */
public interface g80 extends jl5 {
}
