package unnamed;

/** Stands in for Compose's SemanticsProperties under this version's name yk5: s is the InvisibleToUser key (set to Unit on a node hidden from accessibility). */
public final class yk5 {
    public static final SemanticsPropertyKey s = new SemanticsPropertyKey("InvisibleToUser");

    private yk5() {
    }
}
