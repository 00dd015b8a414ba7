package unnamed;

/**
 * Stands in for Compose's EditCommand: one change an input method asks of the edited text.
 */
public abstract class TextEdit {
    /** Stands in for the AnnotatedString a command carries: its text. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
