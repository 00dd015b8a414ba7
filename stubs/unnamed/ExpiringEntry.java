package unnamed;

import java.util.Collection;
import kotlinx.coroutines.Job;

/**
 * An entry queued by its owner under a key that expires: when its timer fires while the tracker
 * (the job that waits on it) is still active, the key is taken out of the owner's queue.
 */
public class ExpiringEntry {
    public final Owner owner;
    public final Object key;
    public final Job tracker;

    public ExpiringEntry(Owner owner, Object key, Job tracker) {
        this.owner = owner;
        this.key = key;
        this.tracker = tracker;
    }

    /** The queue the entry's key lives in. */
    public static class Owner {
        public final Collection<Object> queue;

        public Owner(Collection<Object> queue) {
            this.queue = queue;
        }
    }
}
