package unnamed;

import java.util.AbstractList;

/**
 * Stands in for the sub-list view of a vector's list view (MutableVector.SubList and its
 * androidx.collection twin): the elements of a {@link DelegateList} from fromIndex up to toIndex,
 * read and changed through that list. The kind matches the list's.
 */
public final class DelegateSubList extends AbstractList implements MutableListMarker {
    public final DelegateList list;
    public final int start;
    public int end;
    public final byte kind;

    public DelegateSubList(DelegateList list, int fromIndex, int toIndex, byte kind) {
        this.list = list;
        this.start = fromIndex;
        this.end = toIndex;
        this.kind = kind;
    }

    private void checkIndex(int index, int limit) {
        if (index < 0 || index > limit) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size() + " elements.");
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index, size() - 1);
        return this.list.get(this.start + index);
    }

    @Override
    public final Object set(int index, Object element) {
        checkIndex(index, size() - 1);
        return this.list.set(this.start + index, element);
    }

    @Override
    public final void add(int index, Object element) {
        checkIndex(index, size());
        this.list.add(this.start + index, element);
        this.end++;
    }

    @Override
    public final Object remove(int index) {
        checkIndex(index, size() - 1);
        this.end--;
        return this.list.remove(this.start + index);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }
}
