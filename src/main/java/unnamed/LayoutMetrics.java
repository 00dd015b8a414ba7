/*
 * Exposes a layout's density, its layout direction and a duration value.
 */
package unnamed;

public interface LayoutMetrics {
    Density getDensity();

    long getDuration();

    LayoutDirection getLayoutDirection();
}
