package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stands in for Guava's WeakKeyDummyValueEntry: a chain entry that holds its key weakly and no
 * value; once the key is collected the entry shows up on its segment's queue.
 */
public final class WeakKeyEntry extends WeakReference<Object> implements ReferenceEntry {
    public final int hash;
    public final WeakKeyEntry next;

    public WeakKeyEntry(ReferenceQueue queue, Object key, int hash, WeakKeyEntry next) {
        super(key, queue);
        this.hash = hash;
        this.next = next;
    }

    @Override
    public Object getKey() {
        return get();
    }

    @Override
    public int getHash() {
        return hash;
    }

    @Override
    public ReferenceEntry getNext() {
        return next;
    }
}
