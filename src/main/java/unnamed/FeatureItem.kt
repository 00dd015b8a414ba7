package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** One feature of the backend's feature list: its entry as sent, under its name. */
data class FeatureItem(
    @JvmField val entry: FeatureEntry,
    @JvmField val name: String,
) : RemoteConfigEntry {
    /** The entry's values as JSON elements: primitives keep their content, null is JsonNull. */
    override fun getValues(): Map<String, Any?> = entry.mapValues { (_, value) ->
        when (value) {
            is StringNameValue -> JsonNull
            is PrimitiveValue -> JsonPrimitive(value.content())
            else -> value
        }
    }

    /**
     * The name comes from the constructor, not from the entry's contents.
     */
    override fun getName(): String = name
}
