/*
 * Supplier2 that reads a numeric ObservableValue on every get and returns it as a boxed Float.
 */
package unnamed;

public final class FloatSupplierAdapter implements Supplier2 {

    public final byte mode;
    public final ObservableValue source;

    public FloatSupplierAdapter(ObservableValue source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        final ObservableValue capturedSource = this.source;
        float result;
        // Mode 0 and every other mode read the value the same way. The value must be a Number, or
        // the cast throws.
        switch (this.mode) {
            default:
                result = ((Number) capturedSource.getValue()).floatValue();
                break;
            case 0:
                result = ((Number) capturedSource.getValue()).floatValue();
                break;
        }
        // The float is autoboxed to Float on return.
        return result;
    }
}
