package unnamed;

/**
 * Stands in for the base DefaultValues extends; it holds no state.
 */
public abstract class ValueBase {
}
