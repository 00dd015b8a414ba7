package unnamed

import android.content.Context
import android.graphics.Bitmap

/*
 * Stand-ins for the image loader (Coil) under this version's names: the request and the options
 * a decode runs with, their extras, the bitmap-config keys, and the hardware-bitmap policy.
 * Nothing is decoded here.
 */

/** Stands in for coil3.Extras.Key: a typed key with its default. */
class ExtraKey<T>(@JvmField val defaultValue: T)

/** Stands in for coil3.Extras: the extra values by key. */
class ImageExtras(@JvmField val map: Map<Any?, Any?>) {
    companion object {
        /** The key of the Lifecycle a request is tied to (coil-compose's LifecycleKey). */
        @JvmField
        val LIFECYCLE = ExtraKey<Any?>(null)
    }
}

/** Stands in for coil3.request.ImageRequest.Defaults: the loader-wide defaults of a request. */
class ImageDefaults(@JvmField val extras: ImageExtras = ImageExtras(emptyMap())) {
    companion object {
        /** AsyncImagePainter.DefaultTransform: the state is shown as it is. */
        @JvmField
        val DEFAULT_TRANSFORM: UnaryCallback = object : UnaryCallback {
            override fun invoke(p1: Any?): Any? = p1
        }
    }
}

/**
 * Stands in for coil3.size.Size: the size the image is loaded at; each side is a
 * [PixelsDimension] or [UndefinedDimension].
 */
class TargetSize(@JvmField val width: Any, @JvmField val height: Any) {
    override fun equals(other: Any?): Boolean =
        other is TargetSize && other.width == width && other.height == height

    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /** The image's original size: both sides undefined. */
        @JvmField
        val ORIGINAL = TargetSize(UndefinedDimension, UndefinedDimension)
    }
}

/** Stands in for coil3.size.Dimension.Undefined: a side with no set size. */
object UndefinedDimension {
    override fun toString(): String = "Dimension.Undefined"
}

/** Stands in for coil3.size.Dimension.Pixels: a side of [px] pixels. */
data class PixelsDimension(@JvmField val px: Int) {
    override fun toString(): String = px.toString()
}

/** Stands in for coil3.size.Precision. */
enum class PrecisionMode {
    EXACT,
    INEXACT,
}

/** Stands in for coil3.size.Scale. */
enum class ScaleMode {
    FIT,
    FILL,
}

/** Stands in for coil3.request.CachePolicy. */
enum class CachePolicyMode(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}

/** Stands in for coil3.request.ImageRequest. */
class ImageRequestData(
    @JvmField val context: Context,
    @JvmField val holder: Any? = null,
    @JvmField val scale: Any? = null,
    @JvmField val precision: PrecisionMode = PrecisionMode.EXACT,
    @JvmField val fileSystem: okio.FileSystem = okio.FileSystem.SYSTEM,
    @JvmField val memoryCachePolicy: CachePolicyMode = CachePolicyMode.ENABLED,
    @JvmField val diskCachePolicy: Any? = null,
    @JvmField val networkCachePolicy: Any? = null,
    @JvmField val extras: ImageExtras = ImageExtras(emptyMap()),
    @JvmField val defaults: ImageDefaults = ImageDefaults(),
    /** Extras that become part of the memory cache key. */
    @JvmField val memoryCacheKeyExtras: Map<String, String> = emptyMap(),
)

/** Stands in for coil3.request.Options. */
class LoadOptions(
    @JvmField val context: Context,
    @JvmField val size: TargetSize,
    @JvmField val scale: Any?,
    @JvmField val precision: PrecisionMode,
    @JvmField val fileSystem: okio.FileSystem,
    @JvmField val memoryCachePolicy: CachePolicyMode,
    @JvmField val diskCachePolicy: Any?,
    @JvmField val networkCachePolicy: Any?,
    @JvmField val extras: ImageExtras,
)

/** Stands in for coil3.request's bitmap extras. */
object ImageExtraKeys {
    @JvmField
    val bitmapConfig = ExtraKey<Bitmap.Config?>(Bitmap.Config.ARGB_8888)

    @JvmField
    val allowRgb565 = ExtraKey(false)

    @JvmField
    val allowHardware = ExtraKey(true)
}

/** Stands in for coil3.request's transformations extra. */
object TransformKeys {
    @JvmField
    val transformations = ExtraKey<List<Any?>>(emptyList())
}

/** Stands in for the bitmap configs a transformation can work on. */
object TransformConfigs {
    @JvmField
    val valid: Array<Bitmap.Config?> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

object ArrayOps {
    @JvmStatic
    fun containsItem(array: Array<*>, item: Any?): Boolean = array.contains(item)
}

object MapOps {
    @JvmStatic
    fun merge(first: Map<Any?, Any?>, second: Map<Any?, Any?>): Map<Any?, Any?> = first + second

    @JvmStatic
    fun mutableCopy(map: Map<Any?, Any?>): MutableMap<Any?, Any?> = LinkedHashMap(map)
}

object MapFreeze {
    @JvmStatic
    fun frozen(map: Map<Any?, Any?>): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}

/** Stands in for coil3's HardwareBitmapService: whether a hardware bitmap may be used. */
interface HardwarePolicy {
    fun allowsHardware(size: TargetSize): Boolean

    fun allowsHardwareNow(): Boolean
}

/** A fixed answer. */
class FixedHardwarePolicy(private val allowed: Boolean) : HardwarePolicy {
    override fun allowsHardware(size: TargetSize): Boolean = allowed

    override fun allowsHardwareNow(): Boolean = allowed
}

/**
 * Stands in for the file-descriptor-limited service of API 26 and 27; with no decoding here no
 * descriptors are used, so hardware bitmaps stay allowed.
 */
class LimitedPolicy(private val tag: Byte) : HardwarePolicy {
    override fun allowsHardware(size: TargetSize): Boolean = true

    override fun allowsHardwareNow(): Boolean = true
}

/** Stands in for coil3's device blocklist of hardware bitmaps: no device is blocked here. */
object DeviceFlags {
    @JvmField
    var hardwareBlocked: Boolean = false
}

/** Stands in for the image loader's logger holder the hardware policy is made for. */
interface ServiceOwner
