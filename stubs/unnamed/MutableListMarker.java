package unnamed;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.markers.KMutableList: marks a Java list that Kotlin
 * code may treat as a MutableList.
 */
public interface MutableListMarker {
}
