package unnamed;

/**
 * Stands in for Compose text selection's boundary function: the segment of text around an offset,
 * its start and end packed into one long (start high, end low).
 */
public interface TextBoundaryProvider {
    long computeTextBounds(SelectionLayout layout, int offset);
}
