package unnamed;

import java.text.BreakIterator;

/**
 * Stands in for the boundary finder over a text (a java.text.BreakIterator set on it): the
 * boundary after or before an index, -1 when there is none.
 */
public final class IndexFinder {
    private final BreakIterator iterator;
    private final int length;

    public IndexFinder(CharSequence text, BreakIterator iterator) {
        this.iterator = iterator;
        this.length = text.length();
        iterator.setText(text.toString());
    }

    public final int findForward(int index) {
        if (index >= length) {
            return -1;
        }
        int next = iterator.following(Math.max(index, 0));
        return next == BreakIterator.DONE ? -1 : next;
    }

    public final int findBackward(int index) {
        if (index <= 0) {
            return -1;
        }
        int previous = iterator.preceding(Math.min(index, length));
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
