package unnamed;

/**
 * Stands in for Compose's NodeCoordinator as the pointer code reaches it: the tail node of its
 * chain and its position within the coordinator that wraps it, from which a local position is
 * mapped to the root. It also serves the startup shutdown's error holder (lock, error) and its
 * stage (Compose's Recomposer state, Inactive until it starts).
 */
public class Coordinator {
    public ModifierNode tailNode = new ModifierNode() {
    };
    /** Position within the parent, packed as an IntOffset (x high, y low). */
    public long position;
    /** The measured size, width and height packed as ints. */
    public long measuredSize;
    public Coordinator wrappedBy;

    public final Object lock = new Object();
    public Throwable error;
    public final StateStore stage = new StateStore(StartupStage.Inactive);

    /** Maps a local Offset (packed floats) to root coordinates by adding every position up the chain. */
    public long localToRoot(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32));
        float y = Float.intBitsToFloat((int) local);
        // Only positions are added here; Compose also applies any graphics layer transform on the
        // way up.
        for (Coordinator c = this; c != null; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
