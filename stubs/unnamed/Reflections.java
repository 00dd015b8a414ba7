package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stands in for Kotlin's Reflection.getOrCreateKotlinClass, handing on to it.
 */
public final class Reflections {
    private Reflections() {
    }

    public static KClass kotlinClassOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
