/*
 * Abstract ValueBase subtype that exposes one constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public abstract class DefaultValues extends ValueBase {
    public static final int DEFAULT_VALUE = 0;
}
