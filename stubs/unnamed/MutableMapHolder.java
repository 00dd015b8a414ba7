package unnamed;

import java.util.LinkedHashMap;

/** Stands in for the scatter map (androidx.collection's MutableScatterMap) a registry keeps its entries in. */
public final class MutableMapHolder extends LinkedHashMap<Object, Object> {
}
