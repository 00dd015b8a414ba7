package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/*
 * Stand-ins for Guava's weak interner map (MapMakerInternalMap) under this version's names: keys
 * are held weakly, a live entry's key is the interned instance, and the value is a marker.
 */

/** Stands in for MapMaker.Dummy: the value every interned key maps to. */
enum class InternMarker {
    VALUE,
}

/** Stands in for an interned entry: its key while it is alive. */
class InternEntry(key: Any, @JvmField val hash: Int) {
    private val ref = WeakReference(key)

    fun getKey(): Any? = ref.get()
}

/** Stands in for MapMakerInternalMap with weak keys. */
class InternMap {
    private val segment = Segment()

    fun hash(key: Any): Int {
        var h = key.hashCode()
        // Guava's rehash spreads the bits before the segment and slot are picked.
        h += h shl 15 xor -0x3283
        h = h xor (h ushr 10)
        h += h shl 3
        h = h xor (h ushr 6)
        h += (h shl 2) + (h shl 14)
        return h xor (h ushr 16)
    }

    fun segmentFor(hash: Int): Segment = segment

    /** Puts [key] unless a live entry equal to it exists; returns the existing value, or null when put. */
    fun putIfAbsent(key: Any?, value: Any?): Any? {
        // A null key gives null here; Guava's map throws NullPointerException.
        if (key == null) return null
        return segment.putIfAbsent(key, hash(key), value)
    }

    /** Stands in for a map segment: the entries by hash. */
    class Segment {
        private val entries = ConcurrentHashMap<Int, MutableList<InternEntry>>()

        fun getLiveEntry(hash: Int, key: Any): InternEntry? {
            val bucket = entries[hash] ?: return null
            synchronized(bucket) {
                bucket.removeAll { it.getKey() == null }
                return bucket.firstOrNull { it.getKey() == key }
            }
        }

        fun putIfAbsent(key: Any, hash: Int, value: Any?): Any? {
            val bucket = entries.getOrPut(hash) { ArrayList() }
            synchronized(bucket) {
                bucket.removeAll { it.getKey() == null }
                // An equal live key hands back the value passed in; Guava returns the stored one.
                if (bucket.any { it.getKey() == key }) return value
                bucket.add(InternEntry(key, hash))
                return null
            }
        }
    }
}
