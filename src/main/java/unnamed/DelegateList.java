/*
 * Adapts two array-backed containers to java.util.List by switching on the kind byte in every
 * method and casting the delegate to match. Single-element operations forward to the container's
 * own methods. Bulk operations such as positional addAll, lastIndexOf, removeAll and retainAll are
 * built here from the containers' size, count and elements fields. Index checks go through the
 * per-kind check helpers with this list passed in. Iterators and sublists are DelegateListIterator
 * and DelegateSubList objects that refer back to this list.
 */
package unnamed;

// List view over either a GrowableArray (kind 0) or an ObserverArray (any other kind).
public final class DelegateList implements java.util.List, MutableListMarker {
    /**
     * Selects the branch in every method: 0 treats the delegate as a GrowableArray, and any other
     * value treats it as an ObserverArray.
     */
    public final byte kind;
    /**
     * Cast again on each call, so it must match kind; a mismatch fails with ClassCastException at
     * first use, not at construction.
     */
    public final Object delegate;

    public DelegateList(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void add(int i, Object obj) {
        switch (kind) {
            case 0:
                ((GrowableArray) delegate).insert(i, obj);
                return;
            default:
                ((ObserverArray) delegate).insert(i, obj);
                return;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                ((GrowableArray) delegate).append(obj);
                return true;
            default:
                ((ObserverArray) delegate).append(obj);
                return true;
        }
    }

    /**
     * Inserts the whole collection at i by opening one gap and writing into it, not by inserting
     * element by element. Valid positions run from 0 to the current size inclusive, and any other
     * value reaches throwIndexOutOfBounds. An empty collection returns false and leaves the array
     * unchanged.
     */
    @Override
    public final boolean addAll(int i, java.util.Collection collection) {
        switch (kind) {
            case 0:
                boolean changed;
                GrowableArray array = (GrowableArray) delegate;
                if (i >= 0 && i <= array.size) {
                    if (collection.isEmpty()) {
                        changed = false;
                    } else {
                        int size = array.size;
                        int size2 = collection.size() + size;
                        Object[] elements = array.elements;
                        // Grows only when the combined size does not fit the current backing
                        // array.
                        if (elements.length < size2) {
                            array.ensureCapacity(size2, elements);
                        }
                        // Read again after the capacity step, so the writes go to whatever array
                        // the GrowableArray holds now.
                        Object[] grown = array.elements;
                        // Example: with size 3 holding a, b, c, inserting two items at 1 moves the
                        // range from 1 up to 3 so that it starts at 3, putting b and c at 3 and 4
                        // and freeing slots 1 and 2. When i equals the size, nothing needs to
                        // move.
                        if (i != array.size) {
                            ArrayCopy.copyInto(collection.size() + i, i, array.size, grown, grown);
                        }
                        int i2 = 0;
                        for (java.lang.Object obj : collection) {
                            int i3 = i2 + 1;
                            // The counter becomes negative only after wrapping past
                            // Integer.MAX_VALUE, and that case is reported through
                            // throwIndexOverflow.
                            if (i2 >= 0) {
                                grown[i2 + i] = obj;
                                i2 = i3;
                            } else {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                        }
                        // Size is raised only after every write, so during the loop the array
                        // still reports its old size.
                        array.size = collection.size() + array.size;
                        changed = true;
                    }
                    return changed;
                }
                array.throwIndexOutOfBounds(i);
                throw null;
            default:
                return ((ObserverArray) delegate).addAll(i, collection);
        }
    }

    /**
     * Kind 0 appends items one at a time and reports a change by comparing sizes before and after.
     * The other kind appends by inserting at its current count.
     */
    @Override
    public final boolean addAll(java.util.Collection collection) {
        switch (kind) {
            case 0:
                GrowableArray array = (GrowableArray) delegate;
                java.util.Iterator it = collection.iterator();
                int size = array.size;
                while (it.hasNext()) {
                    array.append(it.next());
                }
                return size != array.size;
            default:
                ObserverArray observers = (ObserverArray) delegate;
                return observers.addAll(observers.count, collection);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((GrowableArray) delegate).clear();
                return;
            default:
                ((ObserverArray) delegate).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                return ((GrowableArray) delegate).contains(obj);
            default:
                return ((ObserverArray) delegate).contains(obj);
        }
    }

    @Override
    public final boolean containsAll(java.util.Collection collection) {
        switch (kind) {
            case 0:
                GrowableArray array = (GrowableArray) delegate;
                for (Object obj : collection) {
                    if (!array.contains(obj)) {
                        return false;
                    }
                }
                return true;
            default:
                ObserverArray observers = (ObserverArray) delegate;
                for (Object element : collection) {
                    if (!observers.contains(element)) {
                        return false;
                    }
                }
                return true;
        }
    }

    /**
     * For the ObserverArray the element is read directly from its backing array, so this check is
     * the only bound applied before that read.
     */
    @Override
    public final Object get(int i) {
        switch (kind) {
            case 0:
                GrowableArrayIndexChecks.checkIndex(i, this);
                return ((GrowableArray) delegate).get(i);
            default:
                ObserverArrayIndexChecks.checkIndex(i, this);
                return ((ObserverArray) delegate).elements[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (kind) {
            case 0:
                return ((GrowableArray) delegate).indexOf(obj);
            default:
                return ((ObserverArray) delegate).indexOf(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((GrowableArray) delegate).isEmpty();
            default:
                return ((ObserverArray) delegate).count == 0;
        }
    }

    /**
     * Iterators receive kind 0 or 1 rather than this list's own byte, so any non-zero kind reaches
     * the iterator as 1.
     */
    @Override
    public final java.util.Iterator iterator() {
        switch (kind) {
            case 0:
                return new DelegateListIterator(this, 0, (byte) 0);
            default:
                return new DelegateListIterator(this, 0, (byte) 1);
        }
    }

    /**
     * Scans from the last element down to index 0 and returns the first match, or -1 if there is
     * none. For kind 0, null is matched by identity and other values by obj.equals, so the search
     * object's equals decides the match. The other kind compares with Objects2.areEqual. Example:
     * in [a, b, a], searching for a returns 2.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        switch (kind) {
            case 0:
                GrowableArray array = (GrowableArray) delegate;
                Object[] elements = array.elements;
                int i = array.size;
                if (obj == null) {
                    for (int i2 = i - 1; -1 < i2; i2--) {
                        if (elements[i2] == null) {
                            return i2;
                        }
                    }
                } else {
                    for (int i3 = i - 1; -1 < i3; i3--) {
                        if (obj.equals(elements[i3])) {
                            return i3;
                        }
                    }
                }
                return -1;
            default:
                ObserverArray observers = (ObserverArray) delegate;
                int i4 = observers.count;
                java.lang.Object[] observerElements = observers.elements;
                for (int i5 = i4 - 1; -1 < i5; i5--) {
                    if (Objects2.areEqual(obj, observerElements[i5])) {
                        return i5;
                    }
                }
                return -1;
        }
    }

    @Override
    public final java.util.ListIterator listIterator() {
        switch (kind) {
            case 0:
                return new DelegateListIterator(this, 0, (byte) 0);
            default:
                return new DelegateListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final java.util.ListIterator listIterator(int i) {
        switch (kind) {
            case 0:
                return new DelegateListIterator(this, i, (byte) 0);
            default:
                return new DelegateListIterator(this, i, (byte) 1);
        }
    }

    /**
     * The index is checked before removeAt runs, so an out-of-range index fails in the helper and
     * not inside the container.
     */
    @Override
    public final Object remove(int i) {
        switch (kind) {
            case 0:
                GrowableArrayIndexChecks.checkIndex(i, this);
                return ((GrowableArray) delegate).removeAt(i);
            default:
                ObserverArrayIndexChecks.checkIndex(i, this);
                return ((ObserverArray) delegate).removeAt(i);
        }
    }

    /**
     * Java picks remove(int) for an int argument, so removing an Integer value from this list
     * needs a boxed argument to reach this overload.
     */
    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                return ((GrowableArray) delegate).removeElement(obj);
            default:
                return ((ObserverArray) delegate).removeElement(obj);
        }
    }

    /**
     * Calls removeElement for each item of the collection, then reports whether the size changed.
     * Kind 0 runs the loop even for an empty collection, and still returns false. The other kind
     * returns false before iterating.
     */
    @Override
    public final boolean removeAll(java.util.Collection collection) {
        switch (kind) {
            case 0:
                GrowableArray array = (GrowableArray) delegate;
                java.util.Iterator it = collection.iterator();
                boolean changed = false;
                int size = array.size;
                while (it.hasNext()) {
                    array.removeElement(it.next());
                }
                if (size != array.size) {
                    changed = true;
                }
                return changed;
            default:
                ObserverArray observers = (ObserverArray) delegate;
                if (collection.isEmpty()) {
                    return false;
                }
                int i = observers.count;
                java.util.Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    observers.removeElement(iterator.next());
                }
                if (i != observers.count) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Walks indexes from the end downward, so the left shift caused by removeAt never skips an
     * unvisited element. Example: retaining {a} in [a, b, c] removes c at 2 and then b at 1, and
     * returns true because the size fell from 3 to 1.
     */
    @Override
    public final boolean retainAll(java.util.Collection collection) {
        switch (kind) {
            case 0:
                GrowableArray array = (GrowableArray) delegate;
                int size = array.size;
                Object[] elements = array.elements;
                for (int i = size - 1; -1 < i; i--) {
                    Object obj = elements[i];
                    if (!collection.contains(obj)) {
                        array.removeAt(i);
                    }
                }
                if (size != array.size) {
                    return true;
                }
                return false;
            default:
                ObserverArray observers = (ObserverArray) delegate;
                int i2 = observers.count;
                for (int i3 = i2 - 1; -1 < i3; i3--) {
                    java.lang.Object element = observers.elements[i3];
                    if (!collection.contains(element)) {
                        observers.removeAt(i3);
                    }
                }
                if (i2 != observers.count) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Kind 1 writes straight into the backing array after the index check and returns the replaced
     * element; count does not change.
     */
    @Override
    public final Object set(int i, Object obj) {
        switch (kind) {
            case 0:
                GrowableArrayIndexChecks.checkIndex(i, this);
                return ((GrowableArray) delegate).set(i, obj);
            default:
                ObserverArrayIndexChecks.checkIndex(i, this);
                java.lang.Object[] elements = ((ObserverArray) delegate).elements;
                java.lang.Object previous = elements[i];
                elements[i] = obj;
                return previous;
        }
    }

    /**
     * Kind 0 reports size and the other kind reports count; the bulk methods above treat these
     * same fields as the logical length.
     */
    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((GrowableArray) delegate).size;
            default:
                return ((ObserverArray) delegate).count;
        }
    }

    /**
     * The range is checked against this list before a DelegateSubList view is built over it with
     * kind 0 or 1.
     */
    @Override
    public final java.util.List subList(int i, int i2) {
        switch (kind) {
            case 0:
                GrowableArrayIndexChecks.checkRange(this, i, i2);
                return new DelegateSubList(this, i, i2, (byte) 0);
            default:
                ObserverArrayIndexChecks.checkRange(this, i, i2);
                return new DelegateSubList(this, i, i2, (byte) 1);
        }
    }

    /**
     * Both kinds pass this list, not the delegate, to the same CollectionArrays helper.
     */
    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return CollectionArrays.toObjectArray(this);
            default:
                return CollectionArrays.toObjectArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (kind) {
            case 0:
                return CollectionArrays.toTypedArray(this, objArr);
            default:
                return CollectionArrays.toTypedArray(this, objArr);
        }
    }
}
