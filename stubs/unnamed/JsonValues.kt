package unnamed

/*
 * Stand-ins for kotlinx.serialization.json's elements as the feature list reads them: an object
 * (FeatureEntry, a map of elements), a primitive (PrimitiveValue) with its content, and JsonNull
 * (StringNameValue), which is a primitive with no usable content.
 */

/** Stands in for JsonObject (of primitives, as the feature list has them). */
typealias FeatureEntry = Map<String, PrimitiveValue?>

/** Stands in for JsonPrimitive. */
abstract class PrimitiveValue {
    abstract fun content(): String
}

/** A string or number primitive. */
class LiteralValue(private val text: String) : PrimitiveValue() {
    override fun content(): String = text

    override fun toString(): String = text
}

/** Stands in for JsonNull. */
object StringNameValue : PrimitiveValue() {
    override fun content(): String = "null"

    override fun toString(): String = "null"
}
