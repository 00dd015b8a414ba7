package unnamed;

/**
 * Stands in for a double-to-double operator (a transfer curve).
 */
public interface DoubleOperator {
    double apply(double x);
}
