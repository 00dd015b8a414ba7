package unnamed

/** An entry of a catalog the user selects from, by its id (an empty id means none). */
interface CatalogItem {
    /**
     * An empty id means no item; SelectionState's private NONE uses it.
     */
    val id: String
}

/** The catalog a selection's id is looked up in. */
fun interface ItemCatalog {
    /**
     * The return type is non-null, so the catalog must map an unknown id to some entry, not to
     * null.
     */
    fun find(id: String): CatalogItem
}

/** Extra data kept with a selection. */
interface SelectionExtra

/** The text stored with the selection. */
data class StoredExtra(@JvmField val text: String) : SelectionExtra

/** No stored text. */
object NoSelectionExtra : SelectionExtra

/**
 * A selection: the selected item, whether the user changed it in this session, and its extra.
 * Built from a set of items it is a multi-selection over those items ([items]).
 */
class SelectionState private constructor(
    @JvmField val item: CatalogItem,
    @JvmField val changed: Boolean,
    @JvmField val extra: SelectionExtra,
    @JvmField val items: MutableItemSet,
) {
    /** $default form: bit 1 leaves changed at false, bit 2 leaves extra at NoSelectionExtra. */
    constructor(item: CatalogItem, changed: Boolean, extra: SelectionExtra?, defaults: Int) : this(
        item,
        if (defaults and 2 != 0) false else changed,
        if (defaults and 4 != 0 || extra == null) NoSelectionExtra else extra,
        MutableItemSet(),
    )

    /** A multi-selection over items, with no single selected item. */
    constructor(items: MutableItemSet) : this(NONE, false, NoSelectionExtra, items)

    /** Where the selection is a text field's: its editing session, which selection drags update. */
    @JvmField
    var session: Any? = null

    /**
     * A selection drag in a text field: the session's selection end (its start when
     * [isStartHandle]) moves to the offset under [position], a packed Offset.
     */
    fun updateSelection(value: Any?, position: Long, isStartHandle: Boolean, adjustment: Any?) {
        (session as? TextSelectionSession)?.dragSelectionTo(value, position, isStartHandle)
    }

    /** Unselects every item of a multi-selection. */
    fun clear() {
        // Only the item set changes; item, changed and extra are vals and stay as built. For a
        // selection built with the defaults constructor the set is the fresh one made there.
        items.clear()
    }

    /**
     * Prints the item's id rather than the item, leaves out items and session, and shows NONE as
     * an empty id.
     */
    override fun toString(): String = "SelectionState(item=${item.id}, changed=$changed, extra=$extra)"

    /**
     * The item of a multi-selection; its empty id marks that no single item is selected.
     */
    private object NONE : CatalogItem {
        override val id: String = ""
    }
}

/** A text field's editing session as a selection drag reaches it. */
interface TextSelectionSession {
    /** Moves the selection's end (its start when [isStartHandle]) of [value] to the offset under [position]. */
    fun dragSelectionTo(value: Any?, position: Long, isStartHandle: Boolean)
}

/** Receives the values a selection flow emits. */
fun interface SelectionSink {
    fun accept(value: Any?)
}

/** A flow collected from a hand-written frame (continuation-passing collect). */
class ObservableFlow(private val flow: kotlinx.coroutines.flow.Flow<Any?>) {
    /**
     * The continuation is passed through unchanged, and the collect's result goes back to the
     * caller as it is.
     */
    fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        SharedEventFlow.collect(flow, collector, continuation)
}

/** The stored preferences a selection is restored from: the selected id and the stored text. */
class SelectionPreferences(
    @JvmField val selectedIdFlow: kotlinx.coroutines.flow.Flow<Any?>,
    @JvmField val dataSource: DataSourceFlow,
)

/** A source of stored values as a flow. */
fun interface DataSourceFlow {
    fun flow(): kotlinx.coroutines.flow.Flow<Any?>
}

/**
 * Restores the user's selection at start: the stored id is looked up in [itemCatalog] and the
 * stored text kept as its extra; an empty selection is replaced by the restored one.
 */
class SelectionViewModel(
    @JvmField val preferences: SelectionPreferences,
    @JvmField val itemCatalog: ItemCatalog,
    initial: SelectionState,
) {
    /**
     * Starts at initial and is typed Any?, so readers must check a value's type before using it as
     * a SelectionState.
     */
    @JvmField
    val selection: kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(initial)
}
