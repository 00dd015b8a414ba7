package unnamed;

/**
 * A value handed to a converter.
 */
public class ConvertibleValue {
    public final Object value;

    public ConvertibleValue(Object value) {
        this.value = value;
    }
}
