/*
 * ValueNode with type code 2 that returns its Number as a Double.
 */
package unnamed;

public final class NumberValue implements ValueNode {

    public final Number number;

    public NumberValue(Number number) {
        this.number = number;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final Object getValue() {
        // Converts through doubleValue, so large long values can lose precision.
        return Double.valueOf(this.number.doubleValue());
    }
}
