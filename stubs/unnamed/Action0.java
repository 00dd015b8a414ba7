package unnamed;

/**
 * Stands in for kotlin's Function0 returning Unit as some files name it: a callback with no
 * arguments and no result.
 */
public interface Action0 {
    void run();
}
