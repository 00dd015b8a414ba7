package unnamed;

/**
 * Stands in for Kotlin's AbstractCollection: a read-only collection whose toString prints a
 * collection that contains itself as "(this Collection)".
 */
public abstract class BaseCollection<E> extends java.util.AbstractCollection<E> {
}
