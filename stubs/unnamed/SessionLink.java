package unnamed;

/**
 * Stands in for Compose's EditingBuffer under this version's name SessionLink: the text being
 * edited and its selection (packed, see {@link TextRanges}), as a text field's edit processor
 * starts it.
 */
public final class SessionLink {
    public final StringBuilder text;
    public long selection;

    public SessionLink(ParsedHeader text, long selection) {
        this.text = new StringBuilder(text.text);
        this.selection = selection;
    }
}
