package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored config (a protobuf message stand-in): plain values by name and namespaced source
 * records. Merging adds the other's values and sources, as protobuf merges maps and repeated fields.
 */
public final class ConfigHolder implements ProtoBuilder.Message {
    private final Map<String, ConfigValue> values = new LinkedHashMap<>();
    private final List<ConfigSource> sources = new ArrayList<>();

    public static ProtoBuilder newBuilder() {
        return new ConfigHolderBuilder(new ConfigHolder());
    }

    /** toBuilder: a builder starting from this message. */
    public ProtoBuilder r() {
        return new ConfigHolderBuilder(this);
    }

    public Map<String, ConfigValue> mutableValues() {
        return values;
    }

    public void clearSources() {
        sources.clear();
    }

    public void addSource(ConfigSource source) {
        sources.add(source);
    }

    public List<ConfigSource> getSources() {
        return sources;
    }

    @Override
    public ProtoBuilder.Message copy() {
        ConfigHolder copy = new ConfigHolder();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(ProtoBuilder.Message other) {
        ConfigHolder holder = (ConfigHolder) other;
        values.putAll(holder.values);
        sources.addAll(holder.sources);
    }
}
