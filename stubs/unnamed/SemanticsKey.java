package unnamed;

/**
 * Stands in for Compose's SemanticsPropertyKey: the name a semantics value is set under.
 */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    /**
     * Compose's SemanticsPropertyKey prints "AccessibilityKey: " before the name instead.
     */
    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
