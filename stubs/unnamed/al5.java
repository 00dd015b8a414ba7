package unnamed;

/** Stands in for Compose's SemanticsPropertyKey under this version's name al5: a key of a node's semantics, known by its name. */
public final class al5 {
    public final String name;

    public al5(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
