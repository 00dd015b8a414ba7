package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over no items (Guava's empty UnmodifiableListIterator as this version names it). */
public final class ItemIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
