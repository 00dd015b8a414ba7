package unnamed;

/**
 * Stands in for Compose's AlignmentLine: a named line, such as a text baseline, a layout can report.
 */
public final class LineKey {
    public final String name;

    public LineKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
