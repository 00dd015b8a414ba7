package unnamed;

/**
 * Stands in for the options of androidx.window's WindowMetricsCalculator under this version's
 * name: decorator is the WindowMetricsCalculatorDecorator, which passes the calculator unchanged.
 */
public final class WindowMetricsOptions {
    public final Object decorator;

    public WindowMetricsOptions(Object decorator) {
        this.decorator = decorator;
    }
}
