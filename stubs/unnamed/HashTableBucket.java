package unnamed;

/**
 * The entries of a linked hash table (a LinkedHashMap's storage as this version walks it):
 * elements are the keys by slot; each link keeps the next slot in bits 31..61 and the previous in
 * bits 0..30; head is the first slot, Integer.MAX_VALUE for none.
 */
public final class HashTableBucket {
    public Object[] elements;
    public long[] links;
    public int head = Integer.MAX_VALUE;

    public HashTableBucket(int capacity) {
        this.elements = new Object[capacity];
        this.links = new long[capacity];
    }
}
