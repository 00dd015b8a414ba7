package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the push SDK's model base (OneSignal's Model) as this version names it: a map of
 * named properties, optionally nested under a parent model's property. A property never set reads
 * as the given default.
 */
public class LoggerBase {
    public final LoggerBase parent;
    public final String parentProperty;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public LoggerBase(LoggerBase parent, String parentProperty) {
        this.parent = parent;
        this.parentProperty = parentProperty;
    }

    public Object getProperty(String name, Object defaultValue) {
        return properties.containsKey(name) ? properties.get(name) : defaultValue;
    }

    /** The property as a boolean; when it was never set, the default supplier's answer. */
    public boolean getBoolean(String name, Supplier2 defaultValue) {
        Object value = properties.containsKey(name) ? properties.get(name) : defaultValue.invoke();
        return Boolean.TRUE.equals(value);
    }
}
