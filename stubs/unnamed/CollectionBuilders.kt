package unnamed

import kotlin.reflect.KClass

/*
 * Small runtime helpers under the names the component's factory uses: Guava's ImmutableSet
 * builder (SetBuilder, made and finished by CollectionUtils2), String.replace (StringUtils),
 * string concatenation (StringHelpers), Reflection.getOrCreateKotlinClass (Reflect) and
 * Charsets (CharsetHolder).
 */

/** Stands in for ImmutableSet.Builder: keeps the first of equal elements, in order. */
class SetBuilder {
    private val items = LinkedHashSet<Any?>()

    fun add(element: Any?): SetBuilder = apply { items.add(element) }

    fun elements(): List<Any?> = items.toList()
}

object CollectionUtils2 {
    /**
     * Stands in for WorkManager's Data.toByteArrayInternal: the entry count, then each key and
     * value; more than 10240 bytes is refused.
     */
    @JvmStatic
    fun serialize(data: androidx.work.Data): ByteArray {
        val bytes = java.io.ByteArrayOutputStream()
        java.io.ObjectOutputStream(bytes).use { out ->
            val map = data.keyValueMap
            out.writeInt(map.size)
            for ((key, value) in map) {
                out.writeUTF(key)
                out.writeObject(value)
            }
        }
        check(bytes.size() <= 10240) { "Data cannot occupy more than 10240 bytes when serialized" }
        return bytes.toByteArray()
    }

    /**
     * Unlike Guava's, this builder keeps null and builds a List, not a Set.
     */
    @JvmStatic
    fun builder(): SetBuilder = SetBuilder()

    /** The built set as an unmodifiable list, in insertion order. */
    @JvmStatic
    fun build(builder: SetBuilder): List<Any?> = java.util.Collections.unmodifiableList(builder.elements())

    /** kotlin's listOf(element): a list of the one element. */
    @JvmStatic
    fun listOfOne(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

    /** kotlin's listOf(vararg elements): the array's elements as a read-only list, in order. */
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.toList()
    /** CollectionsKt.throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object StringUtils {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

object StringHelpers {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** Kotlin's String.trim(): the text without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}

object Reflect {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}

object CharsetHolder {
    @JvmField
    val UTF_8: java.nio.charset.Charset = Charsets.UTF_8

    /** The same UTF-8, under the name the browser's query encoding reads. */
    @JvmField
    val charset: java.nio.charset.Charset = Charsets.UTF_8
}
