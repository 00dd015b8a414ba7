/*
 * Runs one of two suspendable bodies selected by kind. Kind 0 starts a PeriodicPoller's loop only
 * when its boolean argument is false. Kind 1 copies a field's selected text to the clipboard and,
 * when enabled, first collapses the selection to its end. invoke builds a fresh instance per call,
 * as create does, and runs invokeSuspend on it; started tells a resumed call to skip the work and
 * only check the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DeferredStateCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the call that may suspend; once true, invokeSuspend only rethrows a failed
     * result and returns Unit.
     */
    var started = false
    /**
     * 0 for the poller form and 1 for the selection and clipboard form, fixed by the constructor
     * used.
     */
    val kind: Byte
    val source: Any
    /**
     * For kind 0 it holds the boolean argument; for kind 1 it decides whether the selection is
     * collapsed after copying.
     */
    var enabled = false

    constructor(source: PeriodicPoller, pq: Continuation<Any?>?) : super(2, pq) {
        kind = 0
        this.source = source
    }

    constructor(source: Value, enabled: Boolean, pq: Continuation<Any?>?) : super(2, pq) {
        kind = 1
        this.source = source
        this.enabled = enabled
    }

    /**
     * Kind 0 reads the boolean from p1 and the continuation from p2; kind 1 passes p1 to create,
     * which ignores it and copies enabled.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val booleanValue = p1 as Boolean
                val coroutine: DeferredStateCoroutine = DeferredStateCoroutine(source as PeriodicPoller, p2 as Continuation<Any?>)
                coroutine.enabled = booleanValue
                coroutine.invokeSuspend(Unit)
            }
            else -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as DeferredStateCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(pq: Continuation<Any?>, o: Any?): Continuation<kotlin.Unit> {
        return when (kind.toInt()) {
            0 -> {
                val coroutine: DeferredStateCoroutine = DeferredStateCoroutine(source as PeriodicPoller, pq)
                coroutine.enabled = o as Boolean
                coroutine
            }
            else -> DeferredStateCoroutine(source as Value, enabled, pq)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val endpoint = source
        return when (kind.toInt()) {
            0 -> {
                val enabled = this.enabled
                if (!started) {
                    ResultUtil.throwOnFailure(o)
                    // With enabled true nothing starts and the body returns Unit without
                    // suspending.
                    if (!enabled) {
                        started = true
                        (endpoint as PeriodicPoller).startLoop(this)
                        return suspended
                    }
                } else {
                    ResultUtil.throwOnFailure(o)
                }
                Unit
            }
            else -> {
                val manager: Value = endpoint as Value
                if (!started) {
                    ResultUtil.throwOnFailure(o)
                    var text: StyledText? = null
                    val isLoading = manager.fieldValue().selection
                    // Text is only taken when isLoading() on the selection is false; otherwise
                    // nothing is copied.
                    if (!isLoading.isLoading()) {
                        text = manager.fieldValue().selectedText()
                        if (enabled) {
                            // Collapses to the larger offset, so a selection of 2 to 7 becomes 7
                            // to 7, and the handle mode is then reset to None.
                            val offset = manager.fieldValue().selection.maxOffset()
                            val newValue: FieldValue = Value.withSelection(manager.fieldValue().text, rangeOf(offset, offset))
                            manager.onValueChange.invoke(newValue)
                            manager.updateHandle(HandleMode.None)
                        }
                    }
                    val clipboard = manager.clipboard
                    // Nothing is copied when no text was taken or no clipboard is set.
                    if (text != null && clipboard != null) {
                        val clip = text.asClip()
                        started = true
                        (clipboard as SystemClipboard).putClip(clip)
                    }
                } else {
                    ResultUtil.throwOnFailure(o)
                }
                Unit
            }
        }
    }
}
