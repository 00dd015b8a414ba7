package unnamed;

/** Trims the entries of a cache transaction before it is committed. */
public interface EntryTrimmer {
    void trimEntries(CacheTransaction transaction);
}
