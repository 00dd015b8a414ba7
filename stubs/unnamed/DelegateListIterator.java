package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the list iterator of a vector's list view (MutableVector.VectorListIterator and
 * its androidx.collection twin): walks a {@link DelegateList} from index, changing it through the
 * list. The kind matches the list's.
 */
public final class DelegateListIterator implements ListIterator, MutableListMarker {
    public final DelegateList list;
    public final byte kind;
    public int index;
    private int last = -1;

    public DelegateListIterator(DelegateList list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.last = this.index;
        return this.list.get(this.index++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.last = --this.index;
        return this.list.get(this.index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    /**
     * Removes the last returned element, or throws IllegalStateException; Compose's
     * VectorListIterator removes the element before index, unchecked.
     */
    @Override
    public final void remove() {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.last);
        if (this.last < this.index) {
            this.index--;
        }
        this.last = -1;
    }

    /**
     * Writes the last returned element; Compose's writes at index.
     */
    @Override
    public final void set(Object element) {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.last, element);
    }

    @Override
    public final void add(Object element) {
        this.list.add(this.index++, element);
        this.last = -1;
    }
}
