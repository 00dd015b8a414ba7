package unnamed;

/** Stands in for Kotlin's IntRange: first to last, both included (empty when last < first). */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }
}
