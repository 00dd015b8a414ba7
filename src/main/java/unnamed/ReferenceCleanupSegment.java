/*
 * Map segment paired with a reference queue whose queued references are themselves map entries.
 * drainReferences empties the queue without touching any table, while cleanUpCollected unlinks
 * each polled entry from the segment that owns its hash, under that segment's lock.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceCleanupSegment extends MapSegment {
    public final ReferenceQueue referenceQueue;

    public ReferenceCleanupSegment(ReferenceMap map, int initialCapacity) {
        super(map, initialCapacity);
        this.referenceQueue = new ReferenceQueue();
    }

    @Override
    public final void drainReferences() {
        while (this.referenceQueue.poll() != null) {
        }
    }

    @Override
    public final void cleanUpCollected() {
        ReferenceQueue queue = this.referenceQueue;
        int i = 0;
        // Removes at most 16 collected entries per call.
        do {
            // The loop count includes polls whose entry is no longer in its chain, so a call may
            // remove fewer than 16.
            Reference reference = queue.poll();
            if (reference == null) {
                return;
            }
            MapEntry entry = (MapEntry) reference;
            ReferenceMap map = this.map;
            map.getClass();
            int hash = entry.getHash();
            // The owner, found by hash, may be another segment than this one.
            MapSegment segment = map.segmentFor(hash);
            segment.lock();
            try {
                AtomicReferenceArray table = segment.table;
                // Subtraction binds tighter than &, so the index is hash & (length - 1): with 16
                // slots, hash 37 lands in slot 5.
                int index = hash & table.length() - 1;
                MapEntry current;
                MapEntry first = current = (MapEntry) table.get(index);
                for (; current != null; current = current.getNext()) {
                    if (current == entry) {
                        segment.modCount++;
                        MapEntry newFirst = segment.removeFromChain(first, current);
                        int newCount = segment.count - 1;
                        table.set(index, newFirst);
                        segment.count = newCount;
                        break;
                    }
                }
            } finally {
                segment.unlock();
            }
        } while (++i != 16);
    }

    @Override
    public final MapSegment asSegment() {
        return this;
    }
}
