/*
 * Collects one of a LocationViewModel's flows into a given ValueCollector, as a three-argument
 * coroutine lambda whose middle argument chooses the flow. invoke copies the collector and that
 * argument into a fresh instance with the same owner and variant, then starts it. invokeSuspend
 * picks the flow on its first run and hands it to CollectUtils.collectWith, with itself as the
 * continuation. A later resume only rethrows a failed result. Variant 0 expects a VpnProtocol and
 * variant 1 a Boolean.
 */
package unnamed

import kotlin.coroutines.Continuation

class UiStateCollector(
    completion: Continuation<*>?,
    val owner: LocationViewModel,
    val variant: Byte
) : CoroutineLambda(3, completion), TernaryFunction {

    var started = false
    var collector: ValueCollector? = null
    var pending: Any? = null


        /**
         * The parameter pending shadows the field of the same name; it is the value copied into
         * the new instance.
         */
        override fun invoke(value: Any?, pending: Any?, completion: Any?): Any? {
            val variant = this.variant
            val unit = UnitValue.INSTANCE
            val owner = this.owner
            val collector = value as ValueCollector?
            val continuation = completion as Continuation<*>?
            when (variant.toInt()) {
                0 -> {
                    val next = UiStateCollector(continuation, owner, 0)
                    next.collector = collector
                    next.pending = pending
                    return next.invokeSuspend(unit)
                }
                else -> {
                    val next = UiStateCollector(continuation, owner, 1)
                    next.collector = collector
                    next.pending = pending
                    return next.invokeSuspend(unit)
                }
            }
        }

        override fun invokeSuspend(result: Any?): Any? {
            val variant = this.variant
            var unit: Any? = UnitValue.INSTANCE
            val owner = this.owner
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (variant.toInt()) {
                0 -> {
                    val settings = owner.settings
                    val started = this.started
                    if (!started) {
                        ResultUtil.throwOnFailure(result)
                        val collector = this.collector
                        // Protocol ordinal 0 collects settings.defaultState and ordinal 1 collects
                        // settings.alternateState; a null pending fails this cast before any
                        // branch is taken.
                        val flow = when ((pending as VpnProtocol).ordinal) {
                            0 -> settings.defaultState
                            1 -> settings.alternateState
                            else -> {
                                BranchErrors.noWhenBranchMatched()
                                return null
                            }
                        }
                        // Both fields are cleared before collecting, so this instance holds no
                        // reference to the collector or the chosen value while collection runs;
                        // the collector is kept in a local for the call.
                        this.collector = null
                        pending = null
                        // Set before collecting, so the resume after a suspension in collectWith
                        // only rethrows a failed result and returns Unit.
                        this.started = true
                        if (CollectUtils.collectWith(collector, flow, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                        return unit
                    }
                    ErrorUtil.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                else -> {
                    val started = this.started
                    if (started) {
                        if (started) {
                            ResultUtil.throwOnFailure(result)
                        } else {
                            ErrorUtil.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                            unit = null
                        }
                    } else {
                        ResultUtil.throwOnFailure(result)
                        val collector = this.collector
                        // True combines settings.activeState with the owner. False collects
                        // owner.userFlow's current value, read once here as a possibly null list.
                        // A null pending fails the Boolean cast.
                        val collectorFlow: FlowSource = if (pending as Boolean) {
                            CombinedFlow(owner.settings.activeState, owner, false)
                        } else {
                            ListFlow(owner.userFlow.value as List<*>?, 7)
                        }
                        this.collector = null
                        pending = null
                        this.started = true
                        if (CollectUtils.collectWith(collector, collectorFlow, this) === suspended) {
                            unit = suspended
                        }
                    }
                    return unit
                }
            }
        }

}
