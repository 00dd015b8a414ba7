package unnamed;

/** Stands in for Compose's SemanticsProperties: s is the InvisibleToUser key (set to Unit on a node hidden from accessibility). */
public final class SemanticsPropertyKeys {
    public static final SemanticsPropertyKey s = new SemanticsPropertyKey("InvisibleToUser");

    private SemanticsPropertyKeys() {
    }
}
