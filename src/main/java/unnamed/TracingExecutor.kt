/*
 * Runs work inside tracing spans and transactions taken from one shared ObjectPool. trace wraps a
 * block in a named span, which it ends with the block's error or with null. executeWithRetry is a
 * suspend state machine: it opens a transaction on the pool's handle in the requested mode and
 * runs the block. It marks the transaction successful only if the block finishes without throwing.
 * execute forwards to it unchanged.
 */
package unnamed

class TracingExecutor(
    @JvmField val tracer: ObjectPool
) : CallbackScheduler, CloseableHolder {

    override fun getTracer(): ResourcePool = tracer

    override fun trace(name: String, block: UnaryFunction, job: BaseContinuation?): Any? {
        // The span is ended on both paths. If the block throws, it is ended with the error, which
        // is then rethrown unchanged; otherwise it is ended with null before the block's result is
        // returned.
        val span = tracer.acquire(name)
        val result = try {
            block.invoke(span)
        } catch (error: Throwable) {
            try {
                throw error
            } finally {
                SpanUtils.endSpan(span, error)
            }
        }
        SpanUtils.endSpan(span, null)
        return result
    }

    fun currentSpanId(continuation: CoroutineLambda?): Any? {
        return tracer.handle.inTransaction()
    }

    fun executeWithRetry(
        mode: Mode?,
        block: BinaryFunction?,
        continuation: BaseContinuation?
    ): Any? {
        val frame: ExecuteContinuation
        // A resumed frame carries the sign bit in its label.
        if (continuation is ExecuteContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the bit restores the stored state, so a frame resumed with label
            // Int.MIN_VALUE + 1 continues at label 1.
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ExecuteContinuation(this, continuation)
        }
        var result = frame.result
        val handle: SessionHandle
        when (frame.label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                handle = tracer.handle
                handle.inTransaction()
                // Mode ordinal 0 calls begin, 1 calls beginImmediate and 2 calls beginExclusive;
                // mode must be non-null here, and so must block below.
                when (mode!!.ordinal) {
                    0 -> handle.begin()
                    1 -> handle.beginImmediate()
                    2 -> handle.beginExclusive()
                    else -> {
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                }
                try {
                    val tracingBlock = TracingBlock(this)
                    frame.executor = this
                    frame.handle = handle
                    // Executor, handle and label 1 are stored in the frame before the block runs.
                    // A resume after a suspension then finds the open handle and goes to the
                    // branch that finishes the transaction.
                    frame.label = 1
                    result = block!!.invoke(tracingBlock, frame)
                } catch (error: Throwable) {
                    handle.endTransaction()
                    handle.inTransaction()
                    throw error
                }
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            1 -> {
                handle = frame.handle
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (error: Throwable) {
                    handle.endTransaction()
                    handle.inTransaction()
                    throw error
                }
            }
            else -> {
                ErrorUtil.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // On every failure path the transaction is ended without markSuccessful, and the error is
        // rethrown.
        try {
            handle.markSuccessful()
        } catch (error: Throwable) {
            handle.endTransaction()
            handle.inTransaction()
            throw error
        }
        handle.endTransaction()
        handle.inTransaction()
        return result
    }

    fun execute(
        mode: Mode?,
        block: BinaryFunction?,
        continuation: CoroutineLambda?
    ): Any? {
        return executeWithRetry(mode, block, continuation)
    }
}
