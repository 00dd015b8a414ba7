/*
 * DoubleOperator that clamps negative inputs to zero, then takes the exponent-th root in mode 0 or
 * raises to the exponent in any other mode. For example, with exponent 2 and x = 9, mode 0 gives 3
 * and mode 1 gives 81; x = -4 gives 0 in both modes.
 */
package unnamed;

public final class PowerCurve implements DoubleOperator {

    public final byte mode;

    public final double exponent;

    public PowerCurve(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double x) {
        switch (this.mode) {
            case 0:
                double clamped = x < 0.0d ? 0.0d : x;
                double exponent = this.exponent;
                return Math.pow(clamped, 1.0d / exponent);
            default:
                double clampedValue = x < 0.0d ? 0.0d : x;
                return Math.pow(clampedValue, this.exponent);
        }
    }
}
