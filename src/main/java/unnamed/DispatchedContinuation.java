/*
 * Pairs a continuation with a dispatcher. Each resume is either handed to the dispatcher or run on
 * the current thread's event loop. resumeWith turns the result into a state object, wrapping
 * exceptions in CompletedExceptionally, and takeState hands that state over once. On the inline
 * path it applies the continuation's thread-context elements around the call, drains queued
 * unconfined events and keeps the loop's use count balanced.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, Continuation {
    /**
     * Offset of the volatile field for Unsafe-based access. If the lookup fails, the original
     * throwable is rethrown from the static initializer.
     */
    public static final long reusableCancellableContinuationOffset;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final CoroutineDispatcher dispatcher;
    public final ContinuationImpl continuation;
    /**
     * The pending resume value between resumeWith and takeState. UNDEFINED means nothing is
     * pending.
     */
    public Object state;
    /**
     * Computed once from the context at construction and applied around each inline resume.
     */
    public final Object countOrElement;

    static {
        try {
            reusableCancellableContinuationOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        state = DispatchedContinuationKt.UNDEFINED;
        countOrElement = ThreadContextUtils.threadContextElements(continuation.getContext());
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return continuation;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultUtil.exceptionOrNull(result);
        Object newState;
        if (exception == null) {
            newState = result;
        } else {
            newState = new CompletedExceptionally(exception, false);
        }
        ContinuationImpl continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        CoroutineDispatcher dispatcher = this.dispatcher;
        // The state is stored before dispatching so that the task run by the dispatcher can
        // collect it through takeState.
        if (DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, context)) {
            state = newState;
            resumeMode = 0;
            DispatchedContinuationKt.safeDispatch(dispatcher, continuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // unconfined uses are counted in the upper 32 bits
        if (eventLoop.useCount >= 4294967296L) {
            state = newState;
            resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // Marks this thread as running an unconfined resume, so nested resumes take the queue
        // branch above.
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext context1 = continuation.getContext();
            // The previous thread context is restored in finally, so it comes back even when the
            // continuation throws.
            Object oldValue = ThreadContextUtils.updateThreadContext(context1, countOrElement);
            try {
                continuation.resumeWith(result);
            } finally {
                ThreadContextUtils.restoreThreadContext(context1, oldValue);
            }
            // Drains the events that nested resumes queued during the call.
            while (eventLoop.processUnconfinedEvent()) {}
        } catch (Throwable e) {
            try {
                handleFatalException(e);
            } catch (Throwable e1) {
                eventLoop.decrementUseCount(true);
                throw e1;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object state = this.state;
        // Reset so that each stored state is taken only once.
        this.state = DispatchedContinuationKt.UNDEFINED;
        return state;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + DebugStrings.toDebugString(continuation) + "]";
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave the static initializer
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
