package unnamed;

import java.util.LinkedHashMap;

/** androidx.collection's MutableScatterMap as this version names it: keys to values, in insertion order. */
public final class ObjectHolderList extends LinkedHashMap<Object, Object> {
}
