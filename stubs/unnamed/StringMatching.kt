package unnamed

/**
 * Stands in, under this version's one name, for kotlin.text's string comparisons that can ignore
 * case: equals (matches) and endsWith.
 */
object StringMatching {
    @JvmStatic
    fun matches(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
