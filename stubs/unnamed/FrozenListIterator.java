package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only iterator over an array. */
public final class FrozenListIterator implements ListIterator<Object> {
    private final Object[] array;
    private int position;

    /**
     * Unlike Guava's array iterators, which reject a start position outside zero to length, this
     * stub accepts any position unchecked.
     */
    public FrozenListIterator(Object[] array, int position) {
        this.array = array;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < array.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array[position++];
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return array[--position];
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
