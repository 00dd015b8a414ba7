package unnamed;

/**
 * Stands in for a double-to-double function (a colour space's transfer function, Compose's
 * DoubleFunction) as this version names it.
 */
public interface DoubleTransform {
    double identity(double value);
}
