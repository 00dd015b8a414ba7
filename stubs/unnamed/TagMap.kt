package unnamed

/**
 * Stands in for kotlin.collections.builders.MapBuilder (what buildMap fills): a map being built,
 * then frozen by build().
 */
class TagMap<K, V> : LinkedHashMap<K, V>() {
    /**
     * This stub returns a copy and leaves itself writable; MapBuilder's build freezes the builder
     * itself.
     */
    fun build(): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(this))
}
