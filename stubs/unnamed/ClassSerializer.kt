package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer

/**
 * Stands in for kotlinx.serialization's ReferenceArraySerializer under this version's name: an
 * array of elementClass, each element by element. Hands on to the real one.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class ClassSerializer(
    elementClass: KClass<*>,
    element: KSerializer<*>,
) : KSerializer<Array<Any?>> by ArraySerializer(elementClass as KClass<Any>, element as KSerializer<Any?>) as KSerializer<Array<Any?>>
