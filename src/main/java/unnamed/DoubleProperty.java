/*
 * Configuration property that holds a double and converts text or objects into its value.
 */
package unnamed;

public final class DoubleProperty extends ConfigProperty {
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    public volatile double value;
    public DoubleProperty(String str, PropertyOwner owner) {
        super(str, owner);
    }
    @Override
    public final Object getValue() {
        return this.value;
    }
    @Override
    public final void setValue(Object obj) {
        // Unboxing throws on null, and the cast throws on any object that is not a Double.
        this.value = (Double) obj;
    }
    @Override
    public final Object parseValue(String strValue) {
        // Throws NumberFormatException on text that is not a number.
        return Double.valueOf(Double.parseDouble(strValue));
    }
    @Override
    public final Object castValue(Object obj) {
        return (Double) obj;
    }
}
