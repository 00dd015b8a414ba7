package unnamed

/**
 * What the browser opens for the text typed in its search field: the text as typed and the address
 * to load.
 */
sealed class BrowserTarget(@JvmField val query: String, @JvmField val url: String) {
    /**
     * An empty companion, so functions can still be declared as BrowserTarget.something.
     */
    companion object
}

/** The text is an address: with a scheme it loads as typed, a bare host over https. */
class UrlTarget(query: String, url: String) : BrowserTarget(query, url) {
    override fun toString(): String = "UrlTarget(query=$query, url=$url)"
}

/** The text is a search: the address is the search engine's results for it. */
class SearchTarget(query: String, url: String) : BrowserTarget(query, url) {
    /**
     * Not a data class, so two targets with equal fields are still not equal.
     */
    override fun toString(): String = "SearchTarget(query=$query, url=$url)"
}

/** The shapes of text the browser takes as an address. */
object UrlPatterns {
    /** An address with a scheme, e.g. "https://example.com/a". */
    @JvmField
    val WITH_SCHEME = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$")

    /** A host name with no scheme, e.g. "example.com" or "example.com:8080/a". */
    @JvmField
    val BARE_HOST = Regex("^([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}(:\\d+)?(/\\S*)?$")
}

/**
 * How the browser reads its search field: trimmed text that is empty opens nothing, text of an
 * address shape (UrlPatterns) opens that address, any other text is searched for.
 */
object SearchPolicy
