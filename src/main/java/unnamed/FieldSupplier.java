/*
 * Reads source.value on every invoke, so it returns the holder's current value rather than one
 * fixed at construction.
 */
package unnamed;

public final class FieldSupplier extends LambdaBase implements Supplier2 {
    public final ValueHolder source;
    public FieldSupplier(ValueHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return source.value;
    }
}
