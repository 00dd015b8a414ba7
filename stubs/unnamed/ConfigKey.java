package unnamed;

import java.util.Objects;

/** The key of a stored config value: its name, and the namespace (qualifier) it belongs to, null for none. */
public final class ConfigKey {
    public final String namespace;
    public final String name;

    public ConfigKey(String name, String namespace) {
        this.name = name;
        this.namespace = namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigKey)) {
            return false;
        }
        ConfigKey other = (ConfigKey) o;
        return Objects.equals(namespace, other.namespace) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }
}
