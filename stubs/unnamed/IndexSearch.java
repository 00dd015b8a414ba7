package unnamed;

/**
 * Stands in for Compose text's word-boundary search: the next or previous boundary that is not
 * next to whitespace, or -1 when there is none.
 */
public interface IndexSearch {
    int findNextNonWhitespace(int index);

    int findNextNonWhitespaceAtStart(int index);

    int findPrevNonWhitespace(int index);

    int findPrevNonWhitespaceAtEnd(int index);
}
