package unnamed

/*
 * Stand-ins for what Compose text selection reads of a laid-out text: SelectionLayout carries the
 * layout result, and a TextHolder (TextLayoutResult) its input's annotated text.
 */

/** The layout a selection works on; [layoutResult] is the text's layout result (a TextHolder). */
class SelectionLayout(@JvmField val layoutResult: Any?)

/** A laid-out text: what it was laid out from. */
class TextHolder(@JvmField val input: Input) {
    /** A text laid out from plain [text]. */
    constructor(text: String) : this(Input(AnnotatedText(text)))

    /** The layout's input (TextLayoutInput): the annotated text. */
    class Input(@JvmField val annotatedText: AnnotatedText)

    /** The text with its annotations (AnnotatedString); only the plain text is read. */
    class AnnotatedText(@JvmField val text: String)
}
