package unnamed;

/**
 * Stands in for Phenotype's process-wide flag switch; null until a flag source is set.
 */
public final class Flags {
    public static volatile Boolean value;

    private Flags() {
    }
}
