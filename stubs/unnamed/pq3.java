package unnamed;

/**
 * Stands in for a Compose holder under this version's name pq3: its field a is the store
 * CoroutineWorker2's tag 20 reads.
 */
public class pq3 {
    public Object a;
}
