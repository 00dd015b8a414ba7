package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for Kotlin's buildMap builder (kotlin.collections.builders.MapBuilder) as this
 * version names it: the query parameter specs of a deep link pattern by name, in pattern order.
 * build() hands back the same map once filled.
 */
public final class ParamMapBuilder extends LinkedHashMap<String, ParamSpec> {
    /**
     * Stays writable after build(), unlike Kotlin's MapBuilder, which then throws on change.
     */
    public ParamMapBuilder build() {
        return this;
    }
}
