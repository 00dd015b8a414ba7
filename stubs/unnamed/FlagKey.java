package unnamed;

/**
 * Stands in for a logging library's flag key: name, value type and default.
 */
public final class FlagKey {
    public final String name;
    public final Class type;
    public final Object defaultValue;
    public final boolean overridable;

    public FlagKey(String name, Class type, Object defaultValue, boolean overridable) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.overridable = overridable;
    }
}
