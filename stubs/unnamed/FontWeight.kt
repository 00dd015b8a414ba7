package unnamed

/**
 * Stands in for Compose's androidx.compose.ui.text.font.FontWeight under this version's name: a
 * weight from 1 to 1000, compared by its value.
 */
class FontWeight(@JvmField val weight: Int) : Comparable<FontWeight> {
    init {
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        @JvmField
        val Normal = FontWeight(400)

        @JvmField
        val Bold = FontWeight(700)

        @JvmField
        val REGULAR = Normal

        @JvmField
        val SEMI_BOLD = FontWeight(600)

        @JvmField
        val BOLD = Bold
    }
}

/** Stands in for Compose's GenericFontFamily: a platform family looked up by its name. */
class FontSource(@JvmField val family: String)

/** Stands in for Compose's PlatformTypefaces: makes a Typeface for a weight and style (1 = italic). */
interface FontResolver {
    fun resolveDefaultTypeface(fontWeight: FontWeight, i: Int): android.graphics.Typeface

    fun resolveTypeface(source: FontSource, fontWeight: FontWeight, i: Int): android.graphics.Typeface
}
