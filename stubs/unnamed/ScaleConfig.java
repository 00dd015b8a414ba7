package unnamed;

import java.util.function.DoubleFunction;

/**
 * Stands in for Compose's Rgb colour space as its clamped transfer functions (LinearScaleFunction)
 * read it: the encoding (OETF) and decoding (EOTF) functions and the range of its components.
 */
public class ScaleConfig {
    public final DoubleFunction<Double> encodeFunction;
    public final DoubleFunction<Double> decodeFunction;
    public final double min;
    public final double max;

    public ScaleConfig(DoubleFunction<Double> encodeFunction, DoubleFunction<Double> decodeFunction, double min, double max) {
        this.encodeFunction = encodeFunction;
        this.decodeFunction = decodeFunction;
        this.min = min;
        this.max = max;
    }
}
