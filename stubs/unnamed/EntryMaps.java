package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt's mapOf(vararg pairs) under this version's name; hands on to the stdlib. */
public final class EntryMaps {
    private EntryMaps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
