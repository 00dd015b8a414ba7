package unnamed

import android.graphics.Insets
import android.graphics.Rect

/*
 * Small library stand-ins under this version's names: a filter of items with attributes (OkHttp
 * event/attribute filter shape), a parse outcome that yields an instant (kotlinx-datetime), a
 * result producer, the insets of a window animation's bounds and a padded frame (the platform's
 * own views).
 */

/** An item a filter decides on. */
interface FilterItem

/** A value of an attribute set. */
interface AttributeValue

/** Stands in for an attribute set that copies on write. */
class Attributes(private val values: MutableMap<String, AttributeValue> = LinkedHashMap()) {
    fun copy(): Attributes = Attributes(LinkedHashMap(values))

    fun put(key: String, value: AttributeValue) {
        values[key] = value
    }

    override fun toString(): String = values.toString()
}

interface ItemFilter {
    fun isAllowed(item: FilterItem): Boolean

    fun isEnabled(): Boolean

    fun withAttribute(value: AttributeValue): Attributes
}

/** Stands in for kotlinx.datetime.Instant. */
class TimeInstant(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)

/** Stands in for kotlinx.datetime's DateTimeFormatException. */
class DateTimeParseFailure(message: String) : IllegalArgumentException(message)

/** Stands in for a parse result that yields an instant or throws why it cannot. */
interface InstantParseOutcome {
    fun toInstant(): TimeInstant
}

/** The result an applier produces. */
interface ApplyResult

interface ResultProducer {
    fun produce(input: Any?): ApplyResult
}

interface ResultApplier {
    fun apply(): ApplyResult
}

/** A marker value told apart by its tag. */
class TaggedObject(@JvmField val tag: Byte) {
    override fun toString(): String = "TaggedObject($tag)"
}

/** Stands in for androidx.core.graphics.Insets. */
data class InsetValues(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        @JvmStatic
        fun fromPlatform(insets: Insets): InsetValues =
            InsetValues(insets.left, insets.top, insets.right, insets.bottom)
    }
}

/** A frame with its own padding and an extra padding added on top. */
class PaddedFrame {
    @JvmField
    val rawPadding = Rect()

    @JvmField
    val extraPadding = Rect()

    @JvmField
    val appliedPadding = Rect()

    companion object {
        @JvmStatic
        fun applyPadding(frame: PaddedFrame, left: Int, top: Int, right: Int, bottom: Int) {
            frame.appliedPadding.set(left, top, right, bottom)
        }
    }
}
