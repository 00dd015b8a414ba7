package unnamed;

/**
 * Stands in for Guava's MapMakerInternalMap as this version names it: a concurrent map split into
 * segments by the high bits of the key's hash. How entries are made and copied belongs to the kind
 * of map (weak keys, strong values...), which copyEntry answers for.
 */
public abstract class ReferenceMap {
    public final MapSegment[] segments;
    public final int segmentShift;
    public final int segmentMask;

    /** A map of segmentCount segments (a power of two). */
    protected ReferenceMap(int segmentCount) {
        int shift = 0;
        while ((1 << shift) < segmentCount) {
            shift++;
        }
        this.segmentShift = 32 - shift;
        this.segmentMask = segmentCount - 1;
        this.segments = new MapSegment[segmentCount];
    }

    /** The segment that holds the keys with this hash. */
    public final MapSegment segmentFor(int hash) {
        return this.segments[(hash >>> this.segmentShift) & this.segmentMask];
    }

    /** A copy of original chained in front of newNext, or null when its key was collected. */
    public abstract MapEntry copyEntry(MapSegment segment, MapEntry original, MapEntry newNext);
}
