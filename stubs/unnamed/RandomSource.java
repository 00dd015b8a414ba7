package unnamed;

import java.util.Random;

/**
 * Stands in for Kotlin's platform Random (AbstractPlatformRandom) as this version names it: a
 * kotlin Random backed by a java.util.Random.
 */
public interface RandomSource {
    Random getRandom();
}
