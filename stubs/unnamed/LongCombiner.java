package unnamed;

/**
 * Stands in for a two-long operator that picks or combines its arguments.
 */
public interface LongCombiner {
    long select(long firstArg, long secondArg);
}
