/*
 * A single collector whose emit picks one of four behaviours by the mode byte and casts the four
 * untyped fields differently in each one. Mode 0 cancels and joins the task stored in the holder,
 * then launches a new task for each value. Mode 1 starts or stops text input. Mode 2 keeps press,
 * hover and focus counters and copies the derived flags into a node. Mode 3, and any other mode,
 * compares each int array with the one stored in the holder and emits the names at changed
 * positions.
 */
package unnamed

import java.util.ArrayList

import kotlinx.coroutines.flow.internal.ChildCancelledException

/**
 * Collector whose behaviour is selected by [mode]; the other fields are read
 * according to that mode.
 */
@Suppress("UNCHECKED_CAST")
class ChangedKeysCollector(
    private val holder: Any?,
    private val keys: Any?,
    private val indices: Any?,
    private val collector: Any?,
    private val mode: Byte
) : Collector<Any?> {

    /**
     * This typed form always uses mode 3, so every emit goes to emitChangedKeys. indices needs at
     * least as many entries as keys, because positions[pos] is read once per name.
     */
    constructor(
        holder: ValueHolder,
        collector: Collector<Set<String?>>,
        keys: Array<String?>,
        indices: IntArray
    ) : this(holder, keys, indices, collector, 3)

    suspend fun emitChangedKeys(values: IntArray) {
        val ref = holder as ValueHolder
        val names = keys as Array<String?>
        val target = collector as Collector<Set<String?>>
        // When there is no earlier array there is nothing to compare against, so every name is
        // emitted. toSet also folds duplicate names into one.
        if (ref.value == null) {
            target.emit(names.toSet())
        } else {
            val positions = indices as IntArray
            val changed = ArrayList<String?>()
            var pos = 0
            for (key in names) {
                val previous = checkNotNull(ref.value) as IntArray
                // Each name is compared at its own index from positions, not at its loop position.
                // For example, with names [a, b], positions [2, 0], previous [1, 5, 7] and values
                // [1, 5, 8], a compares index 2 (7 vs 8) and counts as changed, while b compares
                // index 0 (1 vs 1) and does not, so {a} is emitted.
                val idx = positions[pos]
                var isChanged = true
                if (previous[idx] == values[idx]) isChanged = false
                if (isChanged) changed.add(key)
                pos++
            }
            // If no position differs, nothing is emitted.
            if (changed.isNotEmpty()) {
                target.emit(changed.toSet())
            }
        }
        // The new array becomes the baseline for the next call. It is stored after emitting, so
        // the comparison above always sees the earlier array.
        ref.value = values
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                // Cancels the previous job before launching one for the new value.
                val jobRef = holder as ValueHolder
                val previous = jobRef.value as TaskHandle?
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                // The returned handle is stored, so the next emit can find it and cancel it.
                jobRef.value = SharedUtils.launch(
                    keys as TaskScope,
                    start = StartMode.UNDISPATCHED,
                    block = LatestBlock(indices as LatestFlow, collector as Collector<Any?>, value, null)
                )
            }
            1.toByte() -> {
                val enabled = value as Boolean
                val model = indices as TextFieldModel
                val session = holder as SessionHandle
                // Input starts only when the value is true and the session is open. In every other
                // case input is stopped, including a true value with a closed session.
                if (enabled && session.isOpen()) {
                    ComposeUtils.startInput(
                        keys as TextFieldState,
                        session,
                        model.currentValue(),
                        collector as InputOptions,
                        model.options
                    )
                } else {
                    ComposeUtils.stopInput(session)
                }
            }
            2.toByte() -> {
                val interaction = value as UserInteraction
                val focusCount = indices as IntCounter
                val hoverCount = keys as IntCounter
                val pressCount = holder as IntCounter
                // Counters are used instead of booleans, so overlapping events keep a state on
                // until each one is undone. For example, two PressStarts and one PressRelease
                // leave pressed true. Release and cancel both decrement.
                when (interaction) {
                    is PressStart -> pressCount.value++
                    is PressRelease -> pressCount.value--
                    is PressCancel -> pressCount.value--
                    is HoverEnter -> hoverCount.value++
                    is HoverExit -> hoverCount.value--
                    is FocusGained -> focusCount.value++
                    is FocusLost -> focusCount.value--
                }
                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0
                val node = collector as IndicationNode
                var changed = false
                // A flag is written only when it differs from the node's current value, and
                // invalidateDraw runs at most once per emit, even when several flags change.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    MiscUtils.invalidateDraw(node)
                }
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }
}
