package unnamed;

/** The semantics key of a progress range (Compose's SemanticsProperties.ProgressBarRangeInfo). */
public final class RangeKeys {
    public static final PropertyKey rangeInfo = new PropertyKey("ProgressBarRangeInfo");

    private RangeKeys() {
    }
}
