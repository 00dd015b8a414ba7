package unnamed;

/** Stands in for Compose's SemanticsProperties: s is the InvisibleToUser key (set to Unit on a node hidden from accessibility). */
public final class SemanticsPropertyKeys {
    public static final al5 s = new al5("InvisibleToUser");

    private SemanticsPropertyKeys() {
    }
}
