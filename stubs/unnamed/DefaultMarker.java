package unnamed;

/**
 * Stands in for kotlin.jvm.internal.DefaultConstructorMarker under this version's name: the unused
 * last parameter that tells a constructor with default arguments apart from the plain one.
 */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
