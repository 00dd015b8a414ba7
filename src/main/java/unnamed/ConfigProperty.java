package unnamed;

/**
 * A named setting of an owner that holds one typed value (DoubleProperty holds a double): read and
 * set as an object, set from text through parseValue, and checked for its type through castValue.
 */
public abstract class ConfigProperty {
    public final String name;
    public final PropertyOwner owner;

    public ConfigProperty(String name, PropertyOwner owner) {
        this.name = name;
        this.owner = owner;
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public abstract Object parseValue(String text);

    public abstract Object castValue(Object value);
}
