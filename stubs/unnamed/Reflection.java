package unnamed;

import kotlin.reflect.KClass;

/**
 * Stands in for kotlin.jvm.internal.Reflection under this version's name.
 */
public final class Reflection {
    private Reflection() {
    }

    /** The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
    public static KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
