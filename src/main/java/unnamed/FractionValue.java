/*
 * Supplies a stored integer in hundredths as a float, e.g. 150 gives 1.5.
 */
package unnamed;

public final class FractionValue implements Supplier2 {
    public final int centiValue;

    public FractionValue(int centiValue) {
        this.centiValue = centiValue;
    }

    @Override
    public final Object getValue() {
        return this.centiValue / 100.0f;
    }
}
