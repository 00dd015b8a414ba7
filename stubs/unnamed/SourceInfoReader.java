package unnamed;

/**
 * Stand-in for the Compose runtime's source-information parse state (the reader of a group's
 * sourceInformation string): a position in the text with the reads the parser makes.
 */
public final class SourceInfoReader {
    public final String text;
    public int offset;

    public SourceInfoReader(String text) {
        this.text = text;
    }

    public boolean atEnd() {
        return offset >= text.length();
    }

    public boolean isChar(char c) {
        return offset < text.length() && text.charAt(offset) == c;
    }

    /** Checks that the current character closes a section. */
    public void expectClose() {
        if (!isChar(')')) {
            error("expected ')'");
        }
    }

    /** Reads up to (not including) the first character of stop, or to the end. */
    public String readUntil(String stop) {
        int start = offset;
        while (!atEnd() && stop.indexOf(text.charAt(offset)) < 0) {
            offset++;
        }
        return text.substring(start, offset);
    }

    public int readIntUntil(String stop) {
        String number = readUntil(stop);
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            error("expected a number, found '" + number + "'");
            return 0;
        }
    }

    public void error(String message) {
        throw new IllegalStateException(message + " at " + offset + " in '" + text + "'");
    }
}
