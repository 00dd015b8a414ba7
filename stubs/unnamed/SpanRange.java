package unnamed;

import java.util.Objects;

/** Stands in for Compose's AnnotatedString.Range: an item (a span style, a paragraph style, an annotation) over start until end. */
public final class SpanRange {
    public final int start;
    public final int end;
    public final Object item;

    /**
     * A reversed range is accepted here; Compose's Range throws on it.
     */
    public SpanRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanRange && ((SpanRange) other).start == start && ((SpanRange) other).end == end
                && Objects.equals(((SpanRange) other).item, item);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(item) * 31 + start) * 31 + end;
    }
}
