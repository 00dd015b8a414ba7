/*
 * Map backed by a single array whose slots 0 to size-1 hold entries. isSorted records whether that
 * range is in order, and size, entrySet, equals, hashCode and the lookups call sortAndCompact
 * before relying on it. The immutable flag gates the mutating methods through checkMutable.
 * entrySet hands out one cached view built over this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SortedArrayMap extends AbstractMap {

    public static final int INITIAL_INDEX;

    /**
     * Cached entry view, created on the first entrySet call; volatile so other threads see the
     * published view.
     */
    public volatile EntrySetView entrySetView;
    /**
     * When true, checkMutable rejects changes and sortAndCompact skips its work entirely.
     */
    public boolean immutable;
    /**
     * Backing storage; only slots below size hold entries and the rest are null, and it stays null
     * until the first capacity request or after clear.
     */
    public Object[] entries;
    public int size;
    /**
     * Volatile so the unsynchronized check in sortAndCompact sees a value set inside the
     * synchronized block.
     */
    public volatile boolean isSorted;

    static {
        INITIAL_INDEX = 0;
    }

    public SortedArrayMap() {
        this.immutable = false;
        this.entries = null;
        this.size = 0;
        this.isSorted = true;
    }

    // Probes the middle of the stored range; a stored entry can never match a key here
    public final void throwOnLookup() {
        int last = this.size - 1;
        if (last >= 0) {
            Object entry = this.entries[last >>> 1];
            StringFormat2.checkKey(entry);
            throw null;
        }
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        // Delegates the rejection to ThrowHelper; mutable maps return with no effect.
        ThrowHelper.throwUnsupportedOperation();
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.entries;
        // The first allocation has at least 16 slots, so a request for 3 gets 16.
        if (current == null || current.length == 0) {
            this.entries = new Object[Math.max(16, minCapacity)];
        } else if (minCapacity > current.length) {
            // Unsorted contents are sorted and compacted before the array is copied into a larger
            // one.
            if (!this.isSorted) {
                sortAndCompact();
                if (minCapacity <= this.entries.length) {
                    return;
                }
            }
            Object[] array = this.entries;
            int length = array.length;
            // Grows by half again and uses the request only if it is larger, capped at 2147483639.
            // With length 16, a request for 17 gives 24 and a request for 30 gives 30.
            int newCapacity = length + (length >> 1);
            if (newCapacity - minCapacity >= 0) {
                minCapacity = newCapacity;
            }
            this.entries = Arrays.copyOf(array, minCapacity - 2147483639 > 0 ? 2147483639 : minCapacity);
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (this.size == 0) {
            return;
        }
        // Drops the array, so the next ensureCapacity call allocates a fresh one of at least 16;
        // an already empty map is left as is, but only after the mutability check.
        this.entries = null;
        this.size = 0;
        this.isSorted = true;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-null key goes to ErrorHandler.throwClassCast. For a null key, false is returned
        // only when the map is empty, because throwOnLookup otherwise ends in a throw.
        if (key != null) {
            ErrorHandler.throwClassCast();
        } else {
            sortAndCompact();
            throwOnLookup();
        }
        return false;
    }

    public final void sortAndCompact() {
        // Unsynchronized fast path; immutable maps skip sorting altogether.
        if (this.immutable || this.isSorted) {
            return;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have sorted between the first
            // check and acquiring it; zero or one entry is already in order.
            if (this.isSorted || this.size <= 1) {
                return;
            }
            Object[] array = this.entries;
            int read = 0;
            // Uses natural ordering over slots 0 to size-1, so stored entries must be mutually
            // Comparable or Arrays.sort throws ClassCastException.
            Arrays.sort(array, 0, this.size);
            int write = 0;
            while (true) {
                int sizeNow = this.size;
                if (read >= sizeNow) {
                    break;
                }
                Object[] arr = this.entries;
                StringFormat2.checkKey(arr[read]);
                if (write > 0) {
                    StringFormat2.checkKey(arr[write - 1]);
                    throw null;
                }
                arr[write] = null;
                write++;
                read++;
            }
            // When the pass kept fewer entries than size, the tail is nulled so dropped entries
            // are not retained and only slots below size hold entries.
            int sizeNow = this.size;
            if (write < sizeNow) {
                this.size = write;
                Object[] arr = this.entries;
                Arrays.fill(arr, write, arr.length, (Object) null);
            }
            this.isSorted = true;
        }
    }

    public final SortedEntry firstEntry() {
        sortAndCompact();
        if (this.size <= 0) {
            // An empty map throws ArrayIndexOutOfBoundsException with index 0, after sorting.
            throw new ArrayIndexOutOfBoundsException(0);
        }
        StringFormat2.checkKey(this.entries[0]);
        return null;
    }

    @Override
    public final Set entrySet() {
        // Sorted before the view is returned so iteration sees ordered contents; the view is
        // created on the first call and reused after that.
        sortAndCompact();
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 1);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other Map types fall back to AbstractMap's entry-by-entry comparison.
        if (!(other instanceof SortedArrayMap)) {
            return super.equals(other);
        }
        SortedArrayMap that = (SortedArrayMap) other;
        // Both sides are compacted before their sizes are compared, since compaction can lower
        // size; once both are sorted, equal maps hold equal entries at the same index.
        sortAndCompact();
        int count = this.size;
        that.sortAndCompact();
        if (count != that.size) {
            return false;
        }
        Object[] mine = this.entries;
        Object[] theirs = that.entries;
        for (int i = 0; i < count; i++) {
            if (!mine[i].equals(theirs[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        if (key != null) {
            ErrorHandler.throwClassCast();
            return null;
        }
        sortAndCompact();
        throwOnLookup();
        return null;
    }

    @Override
    public final int hashCode() {
        // Sum of entry hash codes, as the Map contract requires, so it matches
        // AbstractMap.hashCode for an equal map of another class.
        sortAndCompact();
        int count = this.size;
        int hash = 0;
        for (int i = 0; i < count; i++) {
            hash += this.entries[i].hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        // Reads size without sorting, unlike size(), so it never takes the lock.
        return this.size == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Only a null key reaches the mutability check; any other key throws ClassCastException
        // first.
        if (key == null) {
            checkMutable();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Merging another instance reserves room for both sizes, then throws duplicateKey with the
        // other map's first entry whenever that map is non-empty; merging an empty one returns
        // with contents unchanged.
        boolean isSortedMap = map instanceof SortedArrayMap;
        int count = this.size;
        if (isSortedMap) {
            SortedArrayMap that = (SortedArrayMap) map;
            ensureCapacity(count + that.size);
            int newSize = this.size;
            if (newSize < that.size + newSize) {
                throw StringFormat2.duplicateKey(that.entries[0]);
            }
            return;
        }
        // Other maps also reserve room first, then only their first entry is examined: a null key
        // leads to the mutability check and any other key to throwClassCast, while an empty map
        // just returns.
        ensureCapacity(map.size() + count);
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            if (key == null) {
                entry.getValue();
                checkMutable();
                throw null;
            }
            ErrorHandler.throwClassCast();
        }
    }

    @Override
    public final Object remove(Object key) {
        // Unlike get, this checks mutability and sorts before looking at the key, so an immutable
        // map rejects every removal.
        checkMutable();
        sortAndCompact();
        if (key != null) {
            ErrorHandler.throwClassCast();
            return null;
        }
        throwOnLookup();
        return null;
    }

    @Override
    public final int size() {
        // Compacted first because compaction can lower size.
        sortAndCompact();
        return this.size;
    }
}
