package unnamed

/*
 * Stand-ins for Navigation 3 (androidx.navigation3 runtime and ui) and the Compose animation and
 * snapshot parts NavDisplay uses, under this version's names. Compose renders nothing here (the
 * Composer stand-in runs no group), so these only keep the values the display is built from:
 * entries, scenes, decorators and transitions.
 */

/** Stands in for rememberNavBackStack's SnapshotStateList: the routes, last on top. */
class NavBackStack(initial: List<Any?>) : ArrayList<Any?>(initial)

/** Stands in for NavEntry: a route's [key], the [contentKey] its state is saved under, its metadata and content. */
class BackStackEntry(
    @JvmField val key: Any?,
    @JvmField val contentKey: Any,
    @JvmField val metadata: Map<String, Any?>,
    @JvmField val content: Any?,
)

/**
 * The lambdas of the entry provider DSL, by kind: kinds 0 to 7 are the content-key lambdas of the
 * routes (a route's text), kind 27 to 29 the metadata of the detail, editor and history entries.
 */
class EntryLambda(@JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = when (kind) {
        in 27..29 -> emptyMap<String, Any?>()
        else -> p1.toString()
    }

    companion object {
        @JvmField
        val PROVIDER_SCOPE = EntryLambda(0)

        @JvmField
        val HOME_KEY = EntryLambda(1)

        @JvmField
        val PANEL_KEY = EntryLambda(2)

        @JvmField
        val ABOUT_KEY = EntryLambda(3)

        @JvmField
        val HELP_KEY = EntryLambda(4)

        @JvmField
        val DETAIL_KEY = EntryLambda(5)

        @JvmField
        val EDITOR_KEY = EntryLambda(6)

        @JvmField
        val HISTORY_KEY = EntryLambda(7)
    }
}

/** Stands in for the entryProvider DSL's builder: an entry factory per route class. */
class EntryProviderBuilder(@JvmField val fallback: UnaryCallback) {
    private class Registration(val contentKey: UnaryCallback, val metadata: Any?, val content: Any?)

    private val byClass = LinkedHashMap<Class<*>, Registration>()

    fun addEntry(clazz: ClassRef, contentKey: Any?, metadata: Any?, content: Any?) {
        require(clazz.jClass !in byClass) { "An entry provider is already present for class ${clazz.jClass}" }
        byClass[clazz.jClass] = Registration(contentKey as UnaryCallback, metadata, content)
    }

    /** The entry for a route; a route with no registered class is an error. */
    fun entryFor(route: Any?): BackStackEntry {
        // The builder's fallback is never called, so an unregistered route always throws here. The
        // library's provider hands such a route to its fallback.
        val registration = route?.let { byClass[it.javaClass] }
            ?: throw IllegalStateException("Unknown screen $route")
        @Suppress("UNCHECKED_CAST")
        val metadata = (registration.metadata as? UnaryCallback)?.invoke(route) as? Map<String, Any?> ?: emptyMap()
        return BackStackEntry(route, registration.contentKey.invoke(route) ?: route.toString(), metadata, registration.content)
    }
}

/** Stands in for the provider lambda the DSL builds (kind 16): route to entry, each made once. */
class EntryProviderLambda(
    @JvmField val builder: EntryProviderBuilder,
    @JvmField val cache: MutableMap<Any?, Any?>,
    @JvmField val kind: Int,
) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = cache.getOrPut(p1) { builder.entryFor(p1) }
}

/** The metadata of an entry: its transition metadata (kind 0 home, 1 panel). */
class MetadataLambda(@JvmField val metadata: TransitionMetadata, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = metadata.values
}

/** No metadata. */
class EmptyMetadata(@JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = emptyMap<String, Any?>()
}

/** Stands in for NavDisplay.transitionSpec metadata: how a screen enters and leaves. */
class TransitionMetadata(@JvmField val values: Map<String, Any?>) {
    companion object {
        @JvmField
        val HOME = TransitionMetadata(mapOf("transition" to "none"))

        @JvmField
        val PANEL = TransitionMetadata(mapOf("transition" to "slideUp"))
    }
}

/** A transition spec lambda (kinds 21, 22, 24): the transform it makes is named by its kind. */
class TransitionLambda(@JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = "transition#$kind"
}

/** The predictive-pop transition spec lambda (kind 14). */
class TransformLambda(@JvmField val kind: Int) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = "transform#$kind"
}

/** The content of a route (kind: which screen) given the navigate callback. */
class RouteContent(@JvmField val onNavigate: UnaryCallback, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE
}

/** Content made with two captured values and a kind. */
class TwoArgContent(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE
}

/** Content made with three captured values. */
class ThreeArgContent(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE
}

/** The back handler of a back stack (kind 1): drops the top route, keeping the last one. */
class BackHandlerLambda(@JvmField val backStack: MutableList<Any?>, @JvmField val kind: Int) : Supplier2 {
    override fun get(): Any? {
        if (backStack.size > 1) backStack.removeAt(backStack.size - 1)
        return UnitValue.INSTANCE
    }
}

/** The back stack observer callback (kind 9). */
class BackStackCallback(@JvmField val kind: Int) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** Stands in for the back-stack observing effect. */
object BackStackEffects {
    @JvmStatic
    fun observe(backStack: Any?, callback: BinaryFunction, composer: Composer, changed: Int) {
    }
}

/** Navigates on a back stack: kind 0 pushes the route it is given, kind 1 goes back. */
class NavigateLambda(@JvmField val backStack: MutableList<Any?>, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            backStack.add(p1)
        } else if (backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
        }
        return UnitValue.INSTANCE
    }
}

/** Hands what it gets on to a callback (kind 0 navigate, 1 back). */
class ForwardLambda(@JvmField val target: UnaryCallback, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = target.invoke(p1)
}

/** Tells the view model the screen resumed. */
class ResumeLambda(@JvmField val model: NavViewModel?, @JvmField val kind: Int) : Supplier2 {
    override fun get(): Any? {
        model?.onResume()
        return UnitValue.INSTANCE
    }
}

/** Tells the view model whether a screen other than home is shown. */
class VisibilityLambda(@JvmField val kind: Int, @JvmField val model: NavViewModel?, @JvmField val away: Boolean) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        model?.onAwayFromHome(away)
        return UnitValue.INSTANCE
    }
}

/** Stands in for the Compose effect helpers the navigation host uses; no composition runs them here. */
object EffectRunner {
    /**
     * Never collects the flow here, so the collector is never called.
     */
    @JvmStatic
    fun collectEffect(flow: Any?, collector: UnaryCallback, composer: Composer, changed: Int) {
    }

    /**
     * The block never runs here. Compose's LaunchedEffect launches it on entering composition and
     * relaunches it when a key changes.
     */
    @JvmStatic
    fun launchedEffect(block: BinaryFunction, composer: Composer, key: Any?) {
    }

    @JvmStatic
    fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: BinaryFunction, composer: Composer) {
    }

    /**
     * Never run here. Compose runs a SideEffect after every successful composition.
     */
    @JvmStatic
    fun sideEffect(effect: Supplier2, composer: Composer) {
    }
}

/** Stands in for Material's Surface. */
object Surfaces {
    /**
     * The content is never invoked, unlike Material's Surface, which composes it.
     */
    @JvmStatic
    fun surface(modifier: UiModifier, content: Any?, composer: Composer, changed: Int) {
    }
}

/** Stands in for LocalViewModelStoreOwner. */
object LocalOwner {
    @JvmStatic
    fun current(composer: Composer): Any? = composer.consume(this)
}

/** Stands in for the view-model factory resolution of viewModel(). */
object FactoryResolver {
    @JvmStatic
    fun resolve(factory: Any?, composer: Composer): Any? = factory
}

/** Stands in for the owner's defaults viewModel() reads. */
object OwnerHelpers {
    @JvmStatic
    fun defaultFactory(owner: Any?): Any? = (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory ?: DefaultViewModelFactory.instance

    @JvmStatic
    fun defaultExtras(owner: Any?): Any? = (owner as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyExtras.instance

    @JvmStatic
    fun attach(changed: Int, composer: Composer) {
    }
}

/** Stands in for viewModel(): the owner's view model of the class, made by the factory. */
object ViewModelLoader {
    @JvmStatic
    fun load(clazz: ClassRef, owner: Any?, factory: Any?, extras: Any?, composer: Composer): Any? {
        // Owner and store are ignored, so each call makes a new model. viewModel() returns the one
        // the owner's store already keeps for that class.
        val modelFactory = factory as? ModelFactory ?: DefaultViewModelFactory.instance
        return modelFactory.create(clazz.jClass, extras as? Extras ?: EmptyExtras.instance)
    }
}

/** Stands in for the saveable-state and state helpers NavDisplay uses. */
object StateHolderA {
    @JvmStatic
    fun rememberSaveableDecorator(composer: Composer): NavDecorator = NavDecorator(TransitionLambda(0), null)

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableStateValue = MutableStateValue(value)

    /**
     * A new state each call. Compose's rememberUpdatedState keeps one state across recompositions
     * and only updates its value.
     */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): MutableStateValue = MutableStateValue(value)
}

/** A state holding one value that can be set. */
class MutableStateValue(@Volatile private var current: Any?) : StateValue {
    override fun getValue(): Any? = current

    /**
     * A plain field write. Unlike Compose snapshot state, setting it notifies no reader and
     * schedules no recomposition.
     */
    override fun setValue(value: Any?) {
        current = value
    }
}

/** Stands in for rememberViewModelStoreNavEntryDecorator. */
object ViewModelDecorators {
    @JvmStatic
    fun rememberViewModelDecorator(composer: Composer): NavDecorator = NavDecorator(TransitionLambda(1), null)
}

/** Stands in for NavEntryDecorator: what it does when an entry is popped, and the content it wraps around one. */
open class NavDecorator(@JvmField val onPop: Any?, @JvmField val decorate: Any?)

/** Stands in for the scene-setup decorator NavDisplay adds. */
class SceneDecorator(onPop: Any?, decorate: Any?) : NavDecorator(onPop, decorate)

/** Removes a popped entry's saved state from the map (kind 0). */
class DecoratorLambda(@JvmField val map: MutableMap<Any?, Any?>, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        map.remove(p1)
        return UnitValue.INSTANCE
    }
}

/** The content a decorator wraps an entry in (kind 0: from the entries state; 10: from the map). */
class DecoratorContent(@JvmField val source: Any?, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE
}

/** Stands in for a Scene: the entries it shows, the ones under it, and its key. */
class NavScene(
    @JvmField val key: Any?,
    @JvmField val entries: List<Any?>,
    @JvmField val previousEntries: List<Any?>?,
) {
    override fun equals(other: Any?): Boolean = other is NavScene && other.key == key && other.entries == entries

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + entries.hashCode()
}

/** Stands in for SinglePaneSceneStrategy: one scene showing the top entry, the rest under it. */
class SinglePaneStrategy {
    fun calculate(entries: List<*>): NavScene {
        val top = entries.last() as BackStackEntry
        return NavScene(top.contentKey, listOf(top), entries.dropLast(1))
    }
}

/** Asks the strategies in turn for the scene of the entries; single pane when none answers. */
object SceneStrategies {
    @JvmStatic
    fun calculate(entries: List<*>, strategies: List<*>?, decorators: List<*>?): NavScene {
        // Strategies other than SinglePaneStrategy are skipped and the decorators are unused.
        // NavDisplay asks each strategy in order and takes the first scene one returns.
        strategies?.forEach { strategy ->
            if (strategy is SinglePaneStrategy) return strategy.calculate(entries)
        }
        return SinglePaneStrategy().calculate(entries)
    }
}

/** A scene's key (its class and key) in the scene map. */
data class SceneKey(val scene: NavScene) {
    val key: Any? get() = scene.key
}

/** Stands in for SceneInfo: a scene as the transition state sees it. */
data class SceneInfo(val scene: NavScene)

/** The scenes of NavDisplay: the entries, overlays, the current scene and the ones under it. */
class SceneStackState(
    @JvmField val entries: List<*>,
    @JvmField val overlayScenes: List<*>,
    @JvmField val currentScene: NavScene,
    @JvmField val previousScenes: List<*>,
)

/** Stands in for SeekableTransitionState: the scene shown and the one being moved to. */
class SceneTransitionState(initial: NavScene) {
    @JvmField
    val currentState = MutableStateValue(initial)

    @JvmField
    val targetState = MutableStateValue(initial)
}

/** Stands in for NavigationEventTransitionState: whether a back gesture is in progress. */
class NavTransitionState(current: SceneInfo, @JvmField val previous: List<SceneInfo>) {
    @JvmField
    val progressState = MutableStateValue(TransitionIdle)

    @JvmField
    var current: SceneInfo = current
}

/** The state of a back gesture. */
sealed class TransitionProgress

/** No back gesture. */
object TransitionIdle : TransitionProgress()

/** A back gesture under way, with its [event]. */
class TransitionInProgress(@JvmField val event: BackGesture) : TransitionProgress()

/** A back gesture event: how far it went (0 to 1) and from which edge. */
class BackGesture(@JvmField val progress: Float, @JvmField val swipeEdge: Int)

/** Updates the transition state with the current scene (kind 15). */
class TransitionUpdateLambda(
    @JvmField val state: NavTransitionState,
    @JvmField val current: SceneInfo,
    @JvmField val previous: List<SceneInfo>,
    @JvmField val kind: Int,
) : Supplier2 {
    override fun get(): Any? {
        state.current = current
        return UnitValue.INSTANCE
    }
}

/** Stands in for the predictive back handler of NavDisplay. */
object PredictiveBack {
    /**
     * Registers no back callback, so back presses and predictive back gestures are not handled
     * through it, unlike NavDisplay's handler.
     */
    @JvmStatic
    fun handler(
        state: SceneStackState,
        transitionState: NavTransitionState,
        info: Any?,
        onBack: Supplier2,
        composer: Composer,
        changed: Int,
    ) {
    }
}

/** Seeks the scene transition to the back gesture's progress. */
class PredictiveBackLambda(
    @JvmField val state: SceneTransitionState,
    @JvmField val progress: Float,
    @JvmField val previous: NavScene?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (previous != null && progress >= 1f) state.targetState.value = previous
        return UnitValue.INSTANCE
    }
}

/** Moves the scene transition to the current scene. */
class SeekLambda(
    @JvmField val state: SceneTransitionState,
    @JvmField val scene: NavScene,
    @JvmField val transition: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        state.targetState.value = scene
        state.currentState.value = scene
        return UnitValue.INSTANCE
    }
}

/** Drops the scenes that are no longer shown from the scene map once the transition settles. */
class SyncLambda(
    @JvmField val transition: SceneTransitionState,
    @JvmField val scenes: SnapshotMap,
    @JvmField val zIndices: KeyedFloats,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shown = SceneKey(transition.currentState.value as NavScene)
        scenes.keys.retainAll(setOf(shown))
        return UnitValue.INSTANCE
    }
}

/** Copies the overlay scenes into the shown overlay list. */
class OverlayLambda(
    @JvmField val overlays: List<*>?,
    @JvmField val shown: SnapshotList,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        shown.clear()
        overlays?.let { shown.addAll(it) }
        return UnitValue.INSTANCE
    }
}

/** Picks the transition spec of a scene change: predictive pop, pop or push. */
class ContentTransformLambda(
    @JvmField val predictive: Boolean,
    @JvmField val scene: NavScene,
    @JvmField val swipeEdge: Int,
    @JvmField val predictivePopSpec: BinaryFunction,
    @JvmField val isPop: Boolean,
    @JvmField val popSpec: UnaryCallback,
    @JvmField val pushSpec: UnaryCallback,
) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = when {
        predictive -> predictivePopSpec.invoke(p1, swipeEdge)
        isPop -> popSpec.invoke(p1)
        else -> pushSpec.invoke(p1)
    }
}

/** Gives a transition its target z-index (kind 1). */
class ZIndexLambda(@JvmField val spec: UnaryCallback, @JvmField val zIndex: Float, @JvmField val kind: Int) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = spec.invoke(p1)
}

/** The content of one scene in AnimatedContent. */
class SceneContentLambda(
    @JvmField val transition: Any?,
    @JvmField val overlays: SnapshotList,
    @JvmField val ref: MutableRef,
    @JvmField val shownKeys: Map<*, *>,
) : UnaryCallback {
    override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE
}

/** Stands in for Kotlin's Ref.ObjectRef. */
class MutableRef {
    @JvmField
    var element: Any? = null
}

/** Stands in for MutableObjectFloatMap: a float per key. */
class KeyedFloats(initialCapacity: Int) {
    private val keyList = ArrayList<Any?>(initialCapacity)

    @JvmField
    var values = FloatArray(initialCapacity)

    fun findIndex(key: Any?): Int = keyList.indexOf(key)

    operator fun set(key: Any?, value: Float) {
        var index = keyList.indexOf(key)
        if (index < 0) {
            keyList.add(key)
            index = keyList.size - 1
            if (index >= values.size) values = values.copyOf(maxOf(4, values.size * 2))
        }
        values[index] = value
    }

    fun floatValue(key: Any?): Float {
        val index = keyList.indexOf(key)
        if (index < 0) throw NoSuchElementException("There is no key $key in the map")
        return values[index]
    }

    override fun toString(): String =
        keyList.indices.joinToString(", ", "{", "}") { "${keyList[it]}=${values[it]}" }
}

/** Orders map entries by their keys' floats (kind 1). */
class FloatComparator(@JvmField val floats: KeyedFloats, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        floats.floatValue((a as Map.Entry<*, *>).key).compareTo(floats.floatValue((b as Map.Entry<*, *>).key))
}

/** Stands in for SnapshotStateMap. */
class SnapshotMap : LinkedHashMap<Any?, Any?>()

/** Stands in for SnapshotStateList. */
class SnapshotList : ArrayList<Any?>()

/** The state record of a snapshot list: its current items. */
class SnapshotRecord(@JvmField val list: RecordList)

/** A persistent list as its record holds it. */
class RecordList(private val items: List<Any?>) {
    fun size(): Int = items.size

    fun get(index: Int): Any? = items[index]
}

/** Stands in for SnapshotStateList's readable record. */
object SnapshotLists {
    @JvmStatic
    fun stateRecord(list: SnapshotList): SnapshotRecord = SnapshotRecord(RecordList(ArrayList(list)))
}

/** An iterator over a state map's keys. */
class StateMapIterator(private val delegate: Iterator<Any?>) : Iterator<Any?> by delegate

/** Stands in for CollectionsKt.collectionSizeOrDefault. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Any?, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

/** Stands in for the Kotlin collection functions the display calls. */
object ListUtil {
    @JvmStatic
    fun lastOrNull(list: List<*>?): Any? = list?.lastOrNull()

    @JvmStatic
    fun getLastOrNull(list: List<*>?): Any? = list?.lastOrNull()

    @JvmStatic
    fun firstOrNull(list: List<*>?): Any? = list?.firstOrNull()

    @JvmStatic
    fun last(list: List<*>): Any? = list.last()

    @JvmStatic
    fun dropLast(list: List<*>): List<Any?> = list.dropLast(1)

    @JvmStatic
    fun toList(items: Iterable<*>?): List<Any?> = items?.toList() ?: emptyList()

    @JvmStatic
    fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

    @JvmStatic
    fun plus(first: List<*>, second: List<*>): List<Any?> = first + second

    @JvmStatic
    fun reversed(list: List<*>): List<Any?> = list.reversed()

    @JvmStatic
    fun sortedWith(items: Iterable<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)
}

/** Stands in for ArraysKt.filterNotNull. */
object ArrayUtil {
    @JvmStatic
    fun filterNotNull(array: Array<*>): List<Any> = array.filterNotNull()
}

/** Stands in for LocalLifecycleOwner's state provider of a scene. */
object LifecycleOwners {
    @JvmStatic
    fun provideState(state: LifecycleState, composer: Composer) {
    }
}

/** Stands in for Kotlin's TODO(). */
object TodoErrors {
    @JvmStatic
    fun notImplemented(): Nothing = throw NotImplementedError()
}

/** Stands in for the Kotlin collection builders and Compose's rememberTransition as the display calls them. */
object CollectionBuilders {
    @JvmStatic
    fun listOf(items: Array<*>): List<Any?> = items.toList()

    @JvmStatic
    fun mutableListOf(items: Array<*>): MutableList<Any?> = items.toMutableList()

    @JvmStatic
    fun listOfSingle(item: Any?): List<Any?> = java.util.Collections.singletonList(item)

    /** The transition of a seekable state: the state itself holds its current and target scenes. */
    @JvmStatic
    fun rememberTransition(state: SceneTransitionState, label: String, composer: Composer, changed: Int, defaults: Int): SceneTransitionState = state
}

/** Stands in for the Compose effect functions and Kotlin's addSuppressed helper. */
object Effects {
    @JvmStatic
    fun addSuppressedTo(e: Throwable, suppressed: Throwable) {
        if (e !== suppressed) e.addSuppressed(suppressed)
    }

    @JvmStatic
    fun onLifecycleEvent(event: LifecycleEvent, owner: Any?, onEvent: Supplier2, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: UnaryCallback, composer: Composer, changed: Int) {
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launched(block: SuspendFunction, composer: Composer, key: Any?) {
    }

    @JvmStatic
    fun sideEffect(effect: Supplier2, composer: Composer) {
    }

    @JvmStatic
    fun collectEvents(events: Any?, collector: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    }
}
