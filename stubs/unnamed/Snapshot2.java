package unnamed;

/** Stands in for a drag's accumulated state: merging an event adds its delta. */
public class Snapshot2 {
    public long delta;

    public Snapshot2 merge(Viewer.Event event) {
        Snapshot2 merged = new Snapshot2();
        float x = Float.intBitsToFloat((int) (delta >> 32)) + Float.intBitsToFloat((int) (event.delta >> 32));
        float y = Float.intBitsToFloat((int) delta) + Float.intBitsToFloat((int) event.delta);
        merged.delta = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        return merged;
    }
}
