package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for Guava's MapMakerInternalMap.Segment as this version names it: one lock-guarded
 * hash table of a {@link ReferenceMap}. Kinds whose entries are references drain their reference
 * queues (drainReferences, cleanUpCollected).
 */
public abstract class MapSegment extends ReentrantLock implements ReferenceSegment {
    public final ReferenceMap map;
    public volatile AtomicReferenceArray table;
    public int modCount;
    public volatile int count;

    protected MapSegment(ReferenceMap map, int initialCapacity) {
        this.map = map;
        int capacity = 1;
        while (capacity < initialCapacity) {
            capacity <<= 1;
        }
        this.table = new AtomicReferenceArray(capacity);
    }

    /** Empties the reference queues without removing anything. */
    public abstract void drainReferences();

    /** Removes entries whose referents were collected. */
    public abstract void cleanUpCollected();

    public abstract MapSegment asSegment();

    /**
     * The chain from first without entry: the entries before it are copied in front of the ones
     * after it (their keys may have been collected, which drops them and counts them out).
     */
    public final MapEntry removeFromChain(MapEntry first, MapEntry entry) {
        int newCount = this.count;
        MapEntry newFirst = entry.getNext();
        for (MapEntry e = first; e != entry; e = e.getNext()) {
            MapEntry next = this.map.copyEntry(this, e, newFirst);
            if (next != null) {
                newFirst = next;
            } else {
                newCount--;
            }
        }
        this.count = newCount;
        return newFirst;
    }
}
