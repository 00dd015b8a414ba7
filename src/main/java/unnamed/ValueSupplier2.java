/*
 * A source that hands out one value of no fixed type.
 */
package unnamed;

public interface ValueSupplier2 {
    Object getValue();
}
