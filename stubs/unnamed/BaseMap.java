package unnamed;

/**
 * Stands in for Kotlin's AbstractMap: a read-only map whose toString prints a map that contains
 * itself as "(this Map)".
 */
public abstract class BaseMap<K, V> extends java.util.AbstractMap<K, V> {
}
