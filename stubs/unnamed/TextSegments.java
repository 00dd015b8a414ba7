package unnamed;

/**
 * Stands in for Compose text selection's paragraph boundaries: a paragraph runs from just after a
 * line break to the next one (or the text's ends).
 */
public final class TextSegments {
    private TextSegments() {
    }

    public static int segmentStart(CharSequence text, int offset) {
        int index = Math.min(offset, text.length());
        while (index > 0 && text.charAt(index - 1) != '\n') {
            index--;
        }
        return index;
    }

    public static int segmentEnd(CharSequence text, int offset) {
        int index = Math.max(offset, 0);
        while (index < text.length() && text.charAt(index) != '\n') {
            index++;
        }
        return index;
    }
}
