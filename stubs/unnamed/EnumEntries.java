package unnamed;

import java.util.List;

/**
 * Stands in for Kotlin's kotlin.enums.EnumEntries under this version's name: the immutable list
 * of an enum's constants.
 */
public interface EnumEntries<E> extends List<E> {
}
