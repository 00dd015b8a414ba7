package unnamed;

/**
 * The owner of the two int metrics that DimensionSupplier reads as floats (kind 0 the primary,
 * any other the secondary), each a Compose int state (SlotCounter.IntValue).
 */
public class MetricsOwner {
    public final Metrics metrics = new Metrics();

    public static final class Metrics {
        public final SlotCounter.IntValue primary = new SlotCounter.IntValue(0);
        public final SlotCounter.IntValue secondary = new SlotCounter.IntValue(0);
    }
}
