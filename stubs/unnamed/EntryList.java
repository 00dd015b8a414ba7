package unnamed;

/**
 * Stands in for Kotlin's kotlin.enums.EnumEntries as an enum's ENTRIES field is typed in some
 * callers; {@link EnumEntriesList} is one.
 */
public interface EntryList<E> extends EnumEntries<E> {
}
