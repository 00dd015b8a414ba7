package unnamed

/*
 * Stand-ins for Compose's text-input editing under this version's names: EditingBuffer
 * (EditBuffer), EditCommand, TextFieldValue (FieldState), AnnotatedString (StyledText), TextRange
 * (SelectionRange, made by SpanRanges.of) and the joinToString the error report uses (TextJoin).
 */

/** Stands in for androidx.compose.ui.text.TextRange: a selection from start to end. */
data class SelectionRange(@JvmField val start: Int, @JvmField val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val isReversed: Boolean get() = start > end

    override fun toString(): String = "TextRange($start, $end)"
}

object SpanRanges {
    @JvmStatic
    fun of(start: Int, end: Int): SelectionRange = SelectionRange(start, end)
}

/** Stands in for androidx.compose.ui.text.AnnotatedString (plain text, no spans here). */
open class StyledText(@JvmField val text: String) {
    override fun toString(): String = text
}

/** Stands in for PartialGapBuffer: the buffer's text. */
class EditText(initial: String) {
    private val chars = StringBuilder(initial)

    fun length(): Int = chars.length

    fun replace(start: Int, end: Int, text: String) {
        chars.replace(start, end, text)
    }

    override fun toString(): String = chars.toString()
}

/** Stands in for androidx.compose.ui.text.input.EditingBuffer. */
class EditBuffer(initial: String, selection: SelectionRange) {
    @JvmField
    val text = EditText(initial)

    @JvmField
    var selectionStart: Int = selection.min

    @JvmField
    var selectionEnd: Int = selection.max

    @JvmField
    var compositionRange: SelectionRange? = null

    fun composition(): SelectionRange? = compositionRange
}

/** Stands in for androidx.compose.ui.text.input.EditCommand. */
interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

/** Stands in for androidx.compose.ui.text.input.TextFieldValue. */
data class FieldState(
    @JvmField val text: StyledText,
    @JvmField val selection: SelectionRange,
    @JvmField val composition: SelectionRange?,
)

/** Stands in for joinTo(builder, separator = "\n", limit) as the edit-batch report uses it. */
object TextJoin {
    @JvmStatic
    fun joinLines(items: List<*>, builder: StringBuilder, describe: (Any?) -> CharSequence, limit: Int) {
        items.asSequence().take(limit).joinTo(builder, separator = "\n", transform = describe)
        if (items.size > limit) builder.append("\n...")
    }
}

/**
 * Stands in for EditProcessor's lambda that describes one command of a failed batch; the command
 * that failed is marked.
 */
class CommandDescriber(
    private val failed: EditCommand?,
    private val owner: Any?,
) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence {
        val prefix = if (command === failed) " > " else "   "
        // Gives only the class's simple name, where Compose also lists the fields of its own
        // command types.
        return prefix + (command?.javaClass?.simpleName ?: "null")
    }
}
