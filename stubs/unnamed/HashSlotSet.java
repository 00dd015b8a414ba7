package unnamed;

/**
 * Stands in for androidx.collection's ScatterSet as a scan reads it: the elements by slot and the
 * metadata longs, one byte per slot (below 0x80 marks a full slot).
 */
public class HashSlotSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L | 0xFFL};
}
