package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer as listSerializerOf

/**
 * Stands in for kotlinx.serialization's ArrayListSerializer under this version's name: a list of
 * elements, each by element; the kind tells which role made it. Hands on to the real one.
 */
@Suppress("UNCHECKED_CAST")
class ListSerializer(
    element: KSerializer<*>,
    @JvmField val kind: Byte,
) : KSerializer<List<Any?>> by listSerializerOf(element as KSerializer<Any?>)
