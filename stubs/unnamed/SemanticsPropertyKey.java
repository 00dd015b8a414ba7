package unnamed;

/** Stands in for Compose's SemanticsPropertyKey: a key of a node's semantics, known by its name. */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
