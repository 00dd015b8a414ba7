/*
 * Supplies the entry's source value on each call, reading it fresh each time without caching.
 */
package unnamed;

public final class HolderValueProvider extends LambdaBase implements Supplier2 {
    public final ValueHost.Entry holder;

    public HolderValueProvider(ValueHost.Entry holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object getValue() {
        return this.holder.source.get();
    }
}
