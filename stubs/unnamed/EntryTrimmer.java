package unnamed;

/** Trims the entries of a cache transaction before it is committed. */
public interface EntryTrimmer {
    void trimEntries(CacheTransaction transaction);

    /** Whether two entries count as the same for trimming; by default when they are equal. */
    default boolean isEquivalent(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
