package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stands in for Kotlin's Random.Default: the current thread's random generator.
 */
public final class RandomProvider implements RandomSource {
    public static final RandomProvider INSTANCE = new RandomProvider();

    private RandomProvider() {
    }

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
