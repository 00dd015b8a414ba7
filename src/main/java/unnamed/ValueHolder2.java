/*
 * Wraps a single ComponentProvider in a final field.
 */
package unnamed;

public final class ValueHolder2 {
    public final ComponentProvider value;

    public ValueHolder2(ComponentProvider provider) {
        this.value = provider;
    }
}
