package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.lang.ref.WeakReference
import java.util.Objects

/*
 * Stand-ins for the image loader's (Coil's) memory cache and cache keys under this version's
 * names: a strong LRU cache, a weak cache behind it, and the keyers that make a request's key.
 * Only what the memory cache lookup and key computation use.
 */

/** Stands in for coil3.memory.MemoryCache.Key. */
data class CacheKey(@JvmField val key: String, @JvmField val extras: Map<*, *>)

/** Stands in for coil3.memory.MemoryCache.Value: a cached image and its extras. */
class CachedValue(@JvmField val image: CachedImage, @JvmField val extras: Map<*, *>)

/** Stands in for coil3.Image: what the cache holds. */
interface CachedImage {
    fun width(): Int

    fun height(): Int

    /** Whether the image may be handed to more than one target. */
    fun isShareable(): Boolean
}

/** Stands in for coil3.BitmapImage. */
class BitmapBackedImage(@JvmField val bitmap: Bitmap, private val shareable: Boolean = true) : CachedImage {
    override fun width(): Int = bitmap.width

    override fun height(): Int = bitmap.height

    override fun isShareable(): Boolean = shareable
}

/** Stands in for the strong cache's entry. */
class StrongValue(@JvmField val image: CachedImage, @JvmField val extras: Map<*, *>, @JvmField val size: Long)

/** Stands in for the weak cache's entry. */
class WeakValue(image: CachedImage, @JvmField val extras: Map<*, *>) {
    @JvmField
    val imageRef: WeakReference<CachedImage> = WeakReference(image)
}

/** Stands in for coil3.util.LruCache: entries in access order, with their total size. */
open class LruCacheImpl(@JvmField val maxSize: Long) {
    @JvmField
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap(0, 0.75f, true)

    @JvmField
    var totalSize: Long = 0L

    fun currentTotal(): Long = totalSize

    open fun sizeOf(key: Any?, value: Any?): Long = (value as? StrongValue)?.size ?: 1L

    open fun entryRemoved(key: Any?, oldValue: Any?, newValue: Any?) {
    }
}

/** Stands in for coil3.RealImageLoader: its memory cache and the components that make cache keys. */
class ImageLoaderImpl(
    private val memoryCache: MemoryCache?,
    @JvmField val components: Components,
) {
    fun memoryCache(): MemoryCache? = memoryCache

    /** Stands in for coil3.memory.RealMemoryCache. */
    class MemoryCache(@JvmField val strongCache: StrongCache, @JvmField val weakCache: WeakCache) {
        @JvmField
        val lock = Any()
    }

    /** Stands in for coil3.memory.RealStrongMemoryCache. */
    class StrongCache(@JvmField val lruCache: LruCacheImpl)

    /** Stands in for coil3.memory.RealWeakMemoryCache: per key, the weak values. */
    class WeakCache {
        @JvmField
        val entries: LinkedHashMap<Any?, ArrayList<WeakValue>> = LinkedHashMap()

        /** Drops the values whose image is gone, and keys left with none. */
        fun cleanUpIfNecessary() {
            // Every call sweeps all keys here; Coil's weak cache sweeps only every so many
            // operations.
            val iterator = entries.values.iterator()
            while (iterator.hasNext()) {
                val values = iterator.next()
                values.removeAll { it.imageRef.get() == null }
                if (values.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    /** Stands in for coil3.ComponentRegistry: the keyers with the data type each serves. */
    class Components(@JvmField val keyers: List<TypedEntry>)
}

/** Stands in for kotlin.Pair as the registry holds it: a keyer and its data type. */
class TypedEntry(@JvmField val first: Any?, @JvmField val second: Any?)

/** Stands in for coil3.key.Keyer: [kind] 0 is the android.resource keyer, 1 the file keyer, others the URI keyer. */
class CacheKeyer(@JvmField val kind: Int)

/** Stands in for kotlin.reflect.KClass as the registry holds it. */
interface TypeDescriptor

/** Stands in for kotlin.jvm.internal.ClassReference. */
class ClassDescriptor(@JvmField val jClass: Class<*>) : TypeDescriptor {
    fun isInstance(value: Any?): Boolean = jClass.isInstance(value)
}

/** Stands in for coil3.Uri. */
class ParsedUri(@JvmField val text: String) {
    private val uri: Uri = Uri.parse(text)

    @JvmField
    val scheme: String? = uri.scheme

    @JvmField
    val path: String? = uri.path

    override fun toString(): String = text
}

/** Stands in for coil3's Uri helpers. */
object UriUtils {
    @JvmStatic
    fun pathSegments(uri: ParsedUri): List<String> = uri.path?.split('/')?.filter { it.isNotEmpty() } ?: emptyList()

    @JvmStatic
    fun filePath(uri: ParsedUri): String? = uri.path
}

/** Stands in for coil3.request.Options' bitmap configs. */
object BitmapConfigs {
    @JvmField
    val SUPPORTED: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE)
}

/** Stands in for coil3's bitmap checks. */
object BitmapChecks {
    /** A hardware bitmap is valid only when the request allows hardware bitmaps. */
    @JvmStatic
    fun isConfigValid(request: ImageRequestData, config: Bitmap.Config): Boolean =
        config != Bitmap.Config.HARDWARE || (Utils.requestExtra(request, ImageExtraKeys.allowHardware) as Boolean)
}

/** Stands in for coil3's request extras keys. */
object ExtraKeys {
    /** The largest size a bitmap is decoded at. */
    @JvmField
    val MAX_SIZE = ExtraKey<TargetSize>(TargetSize(PixelsDimension(4096), PixelsDimension(4096)))

    /** Whether a file's last modified time is part of its cache key. */
    @JvmField
    val USE_FILE_TIMESTAMP = ExtraKey(true)

    @JvmField
    val TRANSFORMATIONS = TransformKeys.transformations
}

/** Stands in for Kotlin's Intrinsics and coil3's extras getters. */
object KtUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Objects.equals(first, second)

    @JvmStatic
    fun requestExtra(request: ImageRequestData, key: ExtraKey<*>): Any? = Utils.requestExtra(request, key)

    @JvmStatic
    fun optionsExtra(options: LoadOptions, key: ExtraKey<*>): Any? = Utils.optionsExtra(options, key)
}

/** Stands in for coil3.request.ImageRequest.Listener. */
interface RequestListener

/** Stands in for okio.Path under this version's name: a path, and the platform's separator. */
class FilePath(@JvmField val path: okio.Path) {
    override fun toString(): String = path.toString()

    companion object {
        @JvmField
        val SEPARATOR: String = okio.Path.DIRECTORY_SEPARATOR
    }
}

/** Stands in for okio.Path.Companion.toPath. */
object PathParser {
    @JvmStatic
    fun toPath(path: String, normalize: Boolean): okio.Path = with(okio.Path) { path.toPath(normalize) }
}

/** Stands in for okio's missing-file error. */
object FileErrors {
    @JvmStatic
    fun noSuchFile(path: okio.Path, message: String) {
        throw java.io.FileNotFoundException(message + path)
    }
}
