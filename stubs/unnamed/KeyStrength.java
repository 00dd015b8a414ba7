package unnamed;

/** Guava's LocalCache.Strength: how a cache holds its keys or values. */
public enum KeyStrength {
    STRONG,
    SOFT,
    WEAK
}
