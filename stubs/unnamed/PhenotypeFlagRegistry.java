package unnamed;

/**
 * Stands in for the Play services phenotype flag holder whose class the flag thread factory
 * ({@link NamedThreadFactory2}) initialises before making its thread; sharedState is its shared
 * (here empty) state.
 */
public final class PhenotypeFlagRegistry {
    public static final Object sharedState = new Object();

    private PhenotypeFlagRegistry() {
    }
}
