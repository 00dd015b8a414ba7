package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for the map of query parameter specs by parameter name (kotlin's buildMap): put while building, build when done. */
public final class ParamMapBuilder {
    public final Map<String, ParamSpec> entries = new LinkedHashMap<>();

    public void put(String name, ParamSpec spec) {
        entries.put(name, spec);
    }

    public ParamMapBuilder build() {
        return this;
    }
}
