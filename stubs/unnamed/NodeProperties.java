package unnamed;

/**
 * Stands in for Compose's semantics Role as this version names it: what kind of control a node is
 * (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list).
 */
public final class NodeProperties {
    public final int value;

    public NodeProperties(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodeProperties && ((NodeProperties) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
