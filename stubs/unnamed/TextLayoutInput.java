package unnamed;

/**
 * Stands in for Compose's TextLayoutResult as a text draw and the caret moves read it: the
 * paragraphs, the layout input, the laid-out size, and the lines. No text is laid out by this
 * build, so a layout holds the text as one line per paragraph.
 */
public class TextLayoutInput {
    public final TextPainter paragraphs = new TextPainter();
    public final LayoutHolder layoutHolder;
    public long size;
    public final String text;

    public TextLayoutInput(LayoutHolder layoutHolder, String text) {
        this.layoutHolder = layoutHolder;
        this.text = text;
    }

    public boolean hasOverflow() {
        // Always false in this stub; TextLayoutResult reports overflow when the text exceeds its
        // constraints.
        return false;
    }

    /** The outline of the characters from start until end; empty, as no glyphs are laid out. */
    public Path2 getPathForRange(int start, int end) {
        return new Path2();
    }

    /** The offset delta lines below (or above, for a negative delta) the offset, at the same column. */
    public int lineOffset(int offset, int delta) {
        int lineStart = text.lastIndexOf('\n', offset - 1) + 1;
        int column = offset - lineStart;
        int start = lineStart;
        if (delta < 0) {
            for (int i = 0; i < -delta; i++) {
                if (start == 0) return 0;
                start = text.lastIndexOf('\n', start - 2) + 1;
            }
        } else {
            for (int i = 0; i < delta; i++) {
                int next = text.indexOf('\n', start);
                if (next < 0) return text.length();
                start = next + 1;
            }
        }
        int end = text.indexOf('\n', start);
        if (end < 0) end = text.length();
        return Math.min(start + column, end);
    }
}
