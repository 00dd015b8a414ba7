package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PathMeasure
import android.graphics.drawable.Drawable
import android.view.View

/*
 * Stand-ins for Compose UI, text and runtime parts (and Coil's Compose image) under this version's
 * names. Compose renders nothing here, so modifier elements and painters only keep their values.
 */

/** Stands in for ComposableLambdaImpl under this name: a composable block with its key. */
open class ConstantsSource(key: Int, tracked: Boolean, block: Any?) : ComposableBlock(key, tracked, block) {
    companion object {
        /** The unspecified text foreground (TextForegroundStyle.Unspecified under this name). */
        @JvmField
        val UNSPECIFIED = ConstantsSource(0, false, null)

        /** The default profile's shared constant (ConstantsHolder2.DEFAULT_PROFILE). */
        @JvmField
        val DEFAULT = ConstantsSource(0, false, null)

        /** Alignment.CenterVertically, the vertical alignment of a toggle's row. */
        @JvmField
        val alignment: Any = Alignments.CENTER_VERTICALLY

        /** Alignment.Top, a row's vertical alignment, and Alignment.TopStart, a box's. */
        @JvmField
        val topAlignment: Any = Alignments.TOP

        @JvmField
        val topStartAlignment: Alignment = Alignments.TOP_START
    }
}

/** The body of a composable singleton lambda (kind 8); it emits nothing. */
class ConstantsSourceBuilder(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** Stands in for Compose's Alignment as NavDisplay takes it. */
typealias AlignmentBias = Alignment

/** Stands in for ImageVector. */
class ImageVectorLike(@JvmField val name: String)

/** Stands in for ImageBitmap: an Android bitmap. */
class ImageBitmapLike(@JvmField val bitmap: Bitmap)

/** Stands in for Painter. */
open class PainterLike

/** Stands in for BitmapPainter. */
class BitmapPainterLike(@JvmField val image: ImageBitmapLike) : PainterLike()

/** Stands in for Accompanist's DrawablePainter. */
class DrawablePainter(@JvmField val drawable: Drawable) : PainterLike()

/** Stands in for Coil's painter of an image it has no Android form for. */
class PainterWrap(@JvmField val image: ImageLike) : PainterLike() {
    companion object {
        /** Compose's BitmapPainter of an image bitmap. */
        @JvmStatic
        fun bitmapPainter(image: ImageBitmapLike): PainterLike = BitmapPainterLike(image)
    }
}

/** Stands in for Coil's Image. */
interface ImageLike

/** Stands in for Coil's BitmapImage. */
class ImageSourceBitmap(@JvmField val bitmap: Bitmap) : ImageLike

/** Stands in for Coil's DrawableImage. */
class DrawableSource(@JvmField val drawable: Drawable) : ImageLike

/** Stands in for the Lifecycle a Coil request may carry. */
interface LifecycleLike

/** Stands in for Coil's ImageRequest as AsyncImage reads it. */
class ImageRequestLike(
    @JvmField val context: Context?,
    @JvmField val data: Any?,
    @JvmField val target: Any?,
    @JvmField val defined: Defined,
    @JvmField val extras: Map<Any?, Any?>,
) {
    /** The values the caller set (not defaulted). */
    class Defined(@JvmField val sizeResolver: Any?)

    companion object {
        @JvmStatic
        fun newBuilder(request: ImageRequestLike): ImageBuilder = ImageBuilder(request.context).also {
            it.data = request.data
            it.sizeResolver = request.defined.sizeResolver
        }
    }
}

/** Stands in for ImageRequest.Builder. */
class ImageBuilder(@JvmField val context: Context?) {
    @JvmField
    var data: Any? = null

    @JvmField
    var sizeResolver: Any? = null

    fun build(): ImageRequestLike = ImageRequestLike(context, data, null, ImageRequestLike.Defined(sizeResolver), emptyMap())
}

/** Stands in for Coil's AsyncImage model: the request data, how it scales and its painter transform. */
class ImageModel(
    @JvmField val data: Any?,
    @JvmField val contentScale: Any?,
    @JvmField val painterTransform: Any?,
)

/** Stands in for Coil-compose's request helpers. */
object ImageRequests {
    /** The size resolver of the current constraints; none outside a layout. */
    @JvmStatic
    fun currentSizeResolver(composer: Composer): Any? = null

    @JvmStatic
    fun unsupportedData(name: String) {
        throw IllegalArgumentException(
            "Unsupported type: $name. If you wish to display this $name, use androidx.compose.foundation.Image."
        )
    }
}

/** Stands in for LocalInspectionMode. */
object InspectionMode {
    @JvmField
    val LOCAL = Any()
}

/** Stands in for Coil's AsyncImagePreviewHandler. */
interface PreviewHandler

/** Stands in for LocalAsyncImagePreviewHandler. */
object PreviewHandlers {
    @JvmField
    val LOCAL = Any()
}

/** Stands in for ContentScale. */
object ContentScales {
    @JvmField
    val FIT = Any()
}

/** Stands in for Coil's content painter element. */
class ImageElement(
    @JvmField val request: ImageRequestLike,
    @JvmField val contentScale: Any?,
    @JvmField val transform: Any?,
    @JvmField val previewHandler: PreviewHandler?,
) : UiModifier

/** Stands in for graphicsLayer's scale element. */
class ScaleElement(@JvmField val scale: Float) : UiModifier

/** A click or key callback element (either may be absent). */
class CallbackElement(@JvmField val onEvent: UnaryCallback?, @JvmField val onPreEvent: UnaryCallback?) : UiModifier

/** A click element. */
class ClickElement(@JvmField val onClick: UnaryCallback) : UiModifier

/** Stands in for onGloballyPositioned's callback. */
interface LayoutCallback {
    fun onPositioned(coordinates: LayoutCoords)
}

/** Stands in for onGloballyPositioned's element. */
class LayoutCallbackElement(@JvmField val callback: LayoutCallback) : UiModifier

/** Stands in for NestedScrollConnection. */
interface ConnectionLike

/** Stands in for nestedScroll's element. */
class ConnectionElement(@JvmField val connection: ConnectionLike) : UiModifier

/** Stands in for Modifier.fillMaxSize as the interop view is laid out. */
object ModifierDefaults {
    /**
     * Returns the modifier unchanged, where Modifier.fillMaxSize chains a fill element onto it.
     */
    @JvmStatic
    fun fill(modifier: UiModifier): UiModifier = modifier
}

/** Stands in for Rect. */
class BoundsRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /**
     * Floats compare with ==, so 0f equals -0f and NaN never equals itself, unlike Compose's
     * data-class Rect.
     */
    override fun equals(other: Any?): Boolean =
        other is BoundsRect && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

    /**
     * Prints full floats, where Compose rounds each to one decimal.
     */
    override fun toString(): String = "Rect.fromLTRB($left, $top, $right, $bottom)"

    companion object {
        @JvmField
        val ZERO = BoundsRect(0f, 0f, 0f, 0f)
    }
}

/** Stands in for LayoutCoordinates: size and offsets packed as two 32-bit halves. */
interface LayoutCoords {
    fun parentCoordinates(): LayoutCoords?

    fun size(): Long

    fun localBoundingBoxOf(child: LayoutCoords, clipBounds: Boolean): BoundsRect

    fun transform(position: Long): Long

    companion object {
        /**
         * localPositionOf(source, Offset.Zero) through its default-argument form: where the
         * coordinator's origin is in these coordinates (both taken to the root).
         */
        @JvmStatic
        fun offsetBetween(coordinates: LayoutCoords, source: Coordinator, mask: Int): Long =
            LongValue.subtract(source.localToRoot(0L), coordinates.transform(0L))
    }
}

/** Stands in for NodeCoordinator: the coordinator wrapping this one. */
interface NodeCoordinatorLike : LayoutCoords {
    val wrappedBy: NodeCoordinatorLike?
}

/** Stands in for SlotWriter as the applier walks it. */
interface GroupWriter {
    val parent: Int
    val currentGroupEnd: Int

    fun skipGroup(): Int

    fun isNode(group: Int): Boolean

    fun endGroup(): Int
}

/** Stands in for Applier. */
interface NodeApplier {
    fun up()
}

/** Stands in for the android.graphics.PathMeasure wrapper. */
class PathMeasureHolder(@JvmField val measure: PathMeasure) {
    fun setPath(path: android.graphics.Path?, forceClosed: Boolean) = measure.setPath(path, forceClosed)

    val length: Float get() = measure.length
}

/** Holds the view an AndroidView made, once it exists. */
class ViewHolderRef {
    @JvmField
    var view: View? = null
}

/** The owner whose state a restorable view is saved under. */
interface RestoreOwner

/** Saves and restores a view's state. */
interface StateSaver {
    fun save(view: View): android.os.Bundle?

    fun restore(view: View, state: android.os.Bundle?)
}

/** Makes the view of a restorable content (kind 0) and restores its state. */
class FactoryLambda(
    @JvmField val saver: StateSaver,
    @JvmField val selected: Boolean,
    @JvmField val onSelect: UnaryCallback,
    @JvmField val bundle: android.os.Bundle?,
    @JvmField val holder: ViewHolderRef,
    @JvmField val owner: RestoreOwner,
    @JvmField val kind: Int,
) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        val view = onSelect.invoke(p1) as View
        saver.restore(view, bundle)
        holder.view = view
        return view
    }
}

/** Releases the view of a restorable content (kind 0). */
class ReleaseLambda(@JvmField val onSelect: UnaryCallback, @JvmField val onRelease: UnaryCallback, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = onRelease.invoke(p1)
}

/** Saves the state of a restorable content's view on update (kind 1). */
class UpdateLambda(
    @JvmField val saver: StateSaver,
    @JvmField val holder: ViewHolderRef,
    @JvmField val owner: RestoreOwner,
    @JvmField val selected: Boolean,
    @JvmField val kind: Int,
) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        (p1 as? View)?.let { holder.view = it }
        return UnitValue.INSTANCE
    }
}

/** Stands in for the string resources composables read. */
object ResourceHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val context = composer.consume(CompositionLocalsKeys.LOCAL_CONTEXT) as? Context
        // Without a context this gives an empty string; in Compose, reading LocalContext with none
        // provided throws.
        return context?.getString(id) ?: ""
    }

    /** rememberNavBackStack: a back stack starting with the routes. */
    @JvmStatic
    fun rememberBackStack(routes: Array<RouteKey>, composer: Composer): NavBackStack = NavBackStack(routes.toList())
}

/** The composition-local key of the Android context. */
object CompositionLocalsKeys {
    @JvmField
    val LOCAL_CONTEXT = Any()
}

/** Stands in for the LinkAnnotation argument of a text: its text resource. */
class LinkArgument(@JvmField val textRes: Int, @JvmField val url: String?)

/** Stands in for LinkInteractionListener. */
interface LinkListener {
    fun onClick(link: Any?)
}

/** Opens the argument's link when clicked. */
class LinkClickListener(@JvmField val argument: LinkArgument) : LinkListener {
    override fun onClick(link: Any?) {
    }
}

/** Stands in for TextDecoration. */
class TextDecorationLike(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val NONE = TextDecorationLike(0)

        @JvmField
        val UNDERLINE = TextDecorationLike(1)
    }
}

/** Stands in for SpanStyle (its generated constructor with defaults: the mask tells which were given). */
class TextStyleLike(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: Any?,
    @JvmField val fontStyle: Any?,
    @JvmField val fontSynthesis: Any?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: Any?,
    @JvmField val textGeometricTransform: Any?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val textDecoration: TextDecorationLike?,
    @JvmField val shadow: Any?,
    @JvmField val defaultsMask: Int,
)

/** Stands in for TextLinkStyles: the style of a link, focused, hovered and pressed. */
class ResultHolder(
    @JvmField val style: TextStyleLike?,
    @JvmField val focusedStyle: TextStyleLike?,
    @JvmField val hoveredStyle: TextStyleLike?,
    @JvmField val pressedStyle: TextStyleLike?,
)

/** Stands in for LinkAnnotation.Clickable: a tag, its styles and its listener. */
class AnnotationItem(@JvmField val tag: String, @JvmField val styles: ResultHolder?, @JvmField val listener: LinkListener?)

/** Stands in for AnnotatedString: the text and its link ranges. */
class AnnotatedText(@JvmField val text: String, @JvmField val links: List<Range>) {
    /** A link over [start, end). */
    class Range(@JvmField val item: AnnotationItem, @JvmField val start: Int, @JvmField val end: Int)

    override fun toString(): String = text
}

/** Stands in for AnnotatedString.Builder. */
class AnnotatedStringBuilder {
    @JvmField
    val text = StringBuilder()

    private val open = ArrayList<Pair<AnnotationItem, Int>>()
    private val links = ArrayList<AnnotatedText.Range>()

    fun appendRange(source: String, start: Int, end: Int) {
        text.append(source, start, end)
    }

    /** Starts a link at the current end; pop(index) ends it. */
    fun pushLink(item: AnnotationItem): Int {
        open.add(item to text.length)
        return open.size - 1
    }

    fun pop(index: Int) {
        // An index past the open links does nothing here; Compose's pop(index) throws for it.
        while (open.size > index) {
            val (item, start) = open.removeAt(open.size - 1)
            links.add(AnnotatedText.Range(item, start, text.length))
        }
    }

    fun toAnnotatedString(): AnnotatedText = AnnotatedText(text.toString(), ArrayList(links))
}

/** Stands in for the layout node's interop view lookup. */
object DurationUtil {
    /** The layout node of a modifier node: the interop view holder it has, if any. */
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): LayoutNodeLike = LayoutNodeLike(null)
}

/** A layout node as the interop lookup sees it. */
class LayoutNodeLike(@JvmField val interopViewFactoryHolder: InteropHolder?)

/** The holder of an interop view. */
class InteropHolder(private val view: View?) {
    fun getInteropView(): View? = view
}

/** Stands in for the reflective access to Throwable.getSuppressed on old platforms. */
object SuppressedAccessor {
    @JvmField
    val getSuppressedMethod: java.lang.reflect.Method? =
        try {
            Throwable::class.java.getMethod("getSuppressed")
        } catch (e: Throwable) {
            null
        }
}

/** Stands in for the composition's error context: the entries of the group stack. */
class ComposeErrors(@JvmField val entries: List<Any?>, @JvmField val requiresSourceInfo: Boolean)

/** One entry of the group stack, with its source information when known. */
class ComposeErrorEntry(@JvmField val sourceInfo: String?, @JvmField val key: Int)

/** Stands in for Compose's MeasurePolicy constants. */
object LayoutPolicies {
    @JvmField
    val EMPTY_BOX = Any()

    @JvmField
    val DEFAULT = Any()
}

/** Stands in for ContextCompat's package names. */
object PackageNames {
    @JvmStatic
    fun opPackageName(context: Context): String = context.opPackageName

    @JvmStatic
    fun resourcePackageName(context: Context): String = context.packageName
}

/**
 * The bounds of a decimal number read digit by digit without overflow: a value may take one more
 * digit while it is below [quotient], or equal to it and the digit is at most [remainder].
 */
class ParseLimits(@JvmField val quotient: Long, @JvmField val remainder: Int) {
    companion object {
        @JvmField
        val DEFAULT = ParseLimits(Long.MAX_VALUE / 10, (Long.MAX_VALUE % 10).toInt())
    }
}
