package unnamed;

import java.util.AbstractList;

/**
 * Stands in for Kotlin's EnumEntriesList under this version's name: an immutable list over the
 * array of an enum's constants.
 */
public final class EnumEntriesList<E> extends AbstractList<E> implements EnumEntries<E>, EntryList<E> {
    private final E[] entries;

    public EnumEntriesList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
