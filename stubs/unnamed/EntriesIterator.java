package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stands in for the iterator Kotlin's compiled loops take over a list (kind 0: an enum's entries,
 * in order).
 */
public final class EntriesIterator implements Iterator<Object> {
    private final List<?> entries;
    private final byte kind;
    private int index;

    public EntriesIterator(List<?> entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(index++);
    }
}
