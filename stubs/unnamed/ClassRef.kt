package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Stands in for the KClass that kotlin.jvm.internal.Reflection.getOrCreateKotlinClass hands out;
 * two references to one Java class are equal.
 */
class ClassRef(val jClass: Class<*>) : KClass<Any> by ClassReference(jClass) {
    /**
     * int and Integer differ here, unlike ClassReference.
     */
    override fun equals(other: Any?): Boolean = other is ClassRef && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "class " + jClass.name
}

/** Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
object ClassRefs {
    @JvmStatic
    fun kotlinClass(jClass: Class<*>): ClassRef = ClassRef(jClass)

    @JvmStatic
    fun of(jClass: Class<*>): ClassRef = ClassRef(jClass)
}
