package unnamed

import com.google.gson.JsonArray
import io.github.jamsesso.jsonlogic.ast.JsonLogicNodeType
import io.github.jamsesso.jsonlogic.ast.JsonLogicPrimitiveType
import io.github.jamsesso.jsonlogic.utils.ArrayLike
import io.github.jamsesso.jsonlogic.utils.JsonValueExtractor

/*
 * Stand-ins for json-logic-java's syntax tree (io.github.jamsesso.jsonlogic.ast) under this
 * version's names; the node and primitive kinds are the library's own enums, and the array checks
 * hand on to the library's utils.
 */

/** Stands in for JsonLogicNode. */
interface LogicNode {
    fun nodeType(): JsonLogicNodeType
}

/** Stands in for JsonLogicPrimitive: a string, number, boolean or null literal. */
open class LogicPrimitive(@JvmField val value: Any?, private val type: JsonLogicPrimitiveType) : LogicNode {
    override fun nodeType(): JsonLogicNodeType = JsonLogicNodeType.PRIMITIVE

    fun primitiveType(): JsonLogicPrimitiveType = type
}

/** Stands in for JsonLogicNumber. */
class LogicNumber(@JvmField val number: Number) : LogicPrimitive(number.toDouble(), JsonLogicPrimitiveType.NUMBER)

/** Stands in for JsonLogicVariable: {"var": [key, default]}. */
class LogicVariable(@JvmField val key: LogicNode, @JvmField val defaultValue: LogicNode) : LogicNode {
    override fun nodeType(): JsonLogicNodeType = JsonLogicNodeType.VARIABLE
}

/** Stands in for JsonLogicArray as operations receive it: their argument nodes. */
interface ArgumentList {
    val items: List<LogicNode>
}

/** Stands in for JsonLogicArray. */
class LogicArray(override val items: List<LogicNode>) : LogicNode, ArgumentList {
    override fun nodeType(): JsonLogicNodeType = JsonLogicNodeType.ARRAY
}

/** Stands in for JsonLogicOperation: an operator applied to its arguments. */
class LogicOperation(@JvmField val operator: String, @JvmField val arguments: LogicArray) : LogicNode {
    override fun nodeType(): JsonLogicNodeType = JsonLogicNodeType.OPERATION
}

/** Stands in for the library's JSON array (gson's). */
typealias JsonArrayValue = JsonArray

/** Stands in for JsonValueExtractor. */
object JsonConversions {
    @JvmStatic
    fun toList(array: JsonArray): Any? = JsonValueExtractor.extract(array)
}

/** Stands in for ArrayLike.isEligible: lists, arrays, JSON arrays and iterables. */
object ArrayLikeCheck {
    @JvmStatic
    fun isArrayLike(value: Any?): Boolean = ArrayLike.isEligible(value)
}

/** Stands in for Kotlin's enum and string helpers. */
object LangUtils {
    @JvmStatic
    fun ordinalOf(value: Enum<*>): Int = value.ordinal

    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}

/** Stands in for Kotlin's precondition failures. */
object CheckHelper {
    @JvmStatic
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}

/**
 * The mapping functions handed to streams and Optionals; kind 4 widens numbers to doubles, as the
 * JsonLogic evaluator reads them.
 */
class MappingFunction(private val kind: Byte) : java.util.function.Function<Any?, Any?> {
    override fun apply(t: Any?): Any? = when (kind.toInt()) {
        4 -> if (t is Number) t.toDouble() else t
        else -> t
    }
}
