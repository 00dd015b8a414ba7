package unnamed;

/** Stands in for kotlin.sequences' generateSequence(seed, next): the first match, then each next one until none is left. */
public final class GeneratorSequence {
    public final LazyMatcher seed;
    public final MatchStep step;

    public GeneratorSequence(LazyMatcher seed, MatchStep step) {
        this.seed = seed;
        this.step = step;
    }
}
