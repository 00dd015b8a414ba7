package unnamed;

/** A namespaced config value record of a {@link ConfigHolder} (a protobuf message stand-in). */
public final class ConfigSource implements ProtoBuilder.Message {
    private String name = "";
    private String namespace = "";
    private ConfigValue value;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ConfigSource());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setValue(ConfigValue value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public ConfigValue getValue() {
        return value;
    }

    @Override
    public ProtoBuilder.Message copy() {
        ConfigSource copy = new ConfigSource();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(ProtoBuilder.Message other) {
        ConfigSource source = (ConfigSource) other;
        if (!source.name.isEmpty()) {
            name = source.name;
        }
        if (!source.namespace.isEmpty()) {
            namespace = source.namespace;
        }
        // Protobuf merges a set message field into the existing value; this stub replaces the
        // whole value instead.
        if (source.value != null) {
            value = source.value;
        }
    }
}
