package unnamed;

/**
 * Stands in for the helper the Kotlin compiler's data-class hashCode calls under this version's
 * name: the running hash plus the string's hash, times the multiplier.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int addString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The long step, as data-class hashCode calls it here: hash, multiplier, then the value. */
    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
