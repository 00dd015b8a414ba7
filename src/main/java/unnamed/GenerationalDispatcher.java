/*
 * Routes coroutine tasks for one lane through an executor that starts lazily, queueing tasks while
 * it starts and cancelling them once the dispatcher is closed. dispatch picks an action from the
 * current state under the lock and then acts outside it, and the first dispatch in COLD invokes
 * the start hook with this dispatcher. startExecutor builds a thread-pool dispatcher, falling back
 * to the lane's own dispatcher, then drains queued tasks one by one until the queue is empty and
 * the state becomes READY. If both attempts fail, failPending cancels every queued task and
 * returns the state to COLD, so a later dispatch starts over.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/**
 * Dispatcher por generaciones para un [LaneType]. El [lock] protege el
 * estado y la cola de tareas pendientes.
 *
 * Estados:
 *
 * - `COLD` — nadie dispatcheó aún. Encola la tarea, pasa a `STARTING` y
 *   llama al hook de arranque.
 * - `STARTING` / `DRAINING` — encola la tarea.
 * - `READY` — despacha directo en el dispatcher listo.
 * - `CLOSED` — cancela el job de la tarea y la despacha en el dispatcher
 *   compartido.
 *
 * [startExecutor] crea el executor del carril (o el de respaldo) y drena la
 * cola en orden FIFO antes de pasar a `READY`.
 */
public final class GenerationalDispatcher
    extends ExecutorBase
    implements DispatcherProvider
{
    /**
     * Lane used to create the executor and named in log and cancellation messages.
     */
    public final LaneType laneType;
    /**
     * Start hook, invoked outside the lock with this dispatcher, on the step from COLD to
     * STARTING.
     */
    public final DispatcherStartHook fallback;
    /**
     * Guards state, queue, executor and readyDispatcher; the start hook and every task dispatch
     * run after it is released.
     */
    public final Object lock = new Object();
    /**
     * FIFO of (context, runnable) ValuePairs collected while the executor starts; emptied by
     * draining in startExecutor or by failPending.
     */
    public final RingDeque queue = new RingDeque();

    public DispatcherHandle executor;
    public DispatcherState state = DispatcherState.COLD;
    /**
     * Set in the same locked step that sets READY, so it is non-null whenever state is READY.
     */
    public ReadyAction readyDispatcher;

    public GenerationalDispatcher(
        LaneType laneType,
        DispatcherStartHook fallback
    ) {
        this.laneType = laneType;
        this.fallback = fallback;
    }

    /**
     * Cancela el job del contexto, si lo hay, y despacha la tarea en el
     * dispatcher compartido.
     */
    public static void cancelAndDispatch(
        CoroutineContext context,
        Runnable runnable,
        String message
    ) {
        // The task is cancelled through the context's Job when there is one; a context without a
        // Job still has its runnable run.
        Job job = (Job)
            context.get(JobKey.INSTANCE);
        if (job != null) {
            job.cancel(new CancellationException(message));
        }

        CoroutineDispatcher coro = MainDispatcher.DEFAULT;
        // The runnable is still dispatched on the shared dispatcher rather than dropped, so the
        // cancelled coroutine gets to run and see its cancellation.
        SharedDispatcher.INSTANCE.dispatch(context, runnable);
    }

    @Override
    public final ExecutorBase asDispatcher() {
        return this;
    }

    @Override
    public final void dispatch(
        CoroutineContext context,
        Runnable runnable
    ) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(runnable);

        Object action;
        String message;
        // Only the decision is made under the lock; the action runs after release.
        synchronized (this.lock) {
            switch (this.state) {
                // Only the first dispatch in COLD starts the executor; later ones see STARTING and
                // just queue.
                case COLD -> {
                    this.queue.addLast(
                        new ValuePair(
                            context,
                            runnable));
                    this.state = DispatcherState.STARTING;

                    action = StartAction.INSTANCE;
                }
                // Tasks that arrive during start or drain join the tail, which keeps their FIFO
                // order after earlier tasks.
                case STARTING, DRAINING -> {
                    this.queue.addLast(
                        new ValuePair(
                            context,
                            runnable));

                    action = QueuedAction.INSTANCE;
                }
                case READY ->
                    {
                        // readyDispatcher is read under the lock so it matches the READY state
                        // just seen.
                        action = this.readyDispatcher;
                        Objects.requireNonNull(action);
                    }
                case CLOSED -> {
                    action = ClosedAction.INSTANCE;
                }
                default -> throw new NoWhenBranchMatchedException();
            }
        }

        if (Objects2.areEqual(
                action,
                QueuedAction.INSTANCE))
        {
            // The queued task runs when startExecutor drains it, or is cancelled by failPending.
            return;
        } else if (Objects2.areEqual(
                action,
                StartAction.INSTANCE))
        {
            // The task is already in the queue; the hook only has to start the executor.
            this.fallback.invoke(this);
            return;
        } else if (action instanceof ReadyAction) {
            // In READY the task goes straight to the executor's dispatcher, and a rejection is
            // handled by dispatchFallback.
            this.dispatchFallback(
                ((ReadyAction) action).dispatcher,
                context,
                runnable);
            return;
        } else if (Objects2.areEqual(
                action,
                ClosedAction.INSTANCE))
        {
            message = "OneSignal dispatcher generation is closed";
            cancelAndDispatch(
                context,
                runnable,
                message);
        }
    }

    /**
     * Tries the given dispatcher and, if it throws a RuntimeException such as a rejection from a
     * shut-down pool, logs the error with the lane and cancels the task while still running it on
     * the shared dispatcher. Throwables other than RuntimeException propagate to the caller.
     */
    public final void dispatchFallback(
        ExecutorBase fallback,
        CoroutineContext context,
        Runnable runnable
    ) {
        RuntimeException ex;
        Logging logger;
        try {
            fallback.dispatch(context, runnable);
            return;
        } catch (RuntimeException e) {
            ex = e;
        }

        RuntimeException t = ex;
        LaneType lane = this.laneType;
        StringBuilder msg = new StringBuilder()
            .append("OneSignalDispatchers: ")
            .append(lane)
            .append(" dispatch rejected: ")
            .append(t.getMessage());
        String message = msg.toString();
        logger = Logging.INSTANCE;
        Logging.log(
            LogLevel.ERROR,
            message,
            t);

        String cancelMessage = new StringBuilder()
            .append("OneSignal ")
            .append(lane)
            .append(" dispatch rejected")
            .toString();
        cancelAndDispatch(
            context,
            runnable,
            cancelMessage
        );
    }

    /**
     * Takes a snapshot of the queue and clears it under the lock, then cancels each task outside
     * it. The state returns to COLD so the next dispatch restarts the executor, but CLOSED stays
     * CLOSED.
     */
    public final void failPending(String message) {
        Iterable entries;
        synchronized (this.lock) {
            entries = CollectionUtils.toList(
                this.queue);
            this.queue.clear();
            if (this.state != DispatcherState.CLOSED) {
                this.state = DispatcherState.COLD;
            }
        }

        for (ValuePair entry : (Iterable<ValuePair>) entries) {
            cancelAndDispatch(
                (CoroutineContext) entry.first,
                (Runnable) entry.second,
                message);
        }
    }

    /**
     * Builds the lane's dispatcher in up to two attempts, then drains the queue. The first attempt
     * is a thread pool from MathUtils.createExecutor with all core threads prestarted; if that
     * throws, the lane's newDispatcher is used instead. If both fail, pending tasks are cancelled
     * and nothing is installed.
     */
    public final void startExecutor() {
        LaneType executorInitialStatus = this.laneType;
        DispatcherHandle status;
        try {
            DispatcherConfig.INSTANCE.getClass();
            ThreadPoolExecutor executor = MathUtils.createExecutor(executorInitialStatus);
            try {
                // Prestarting surfaces thread-creation failures here, and the pool is shut down
                // before rethrowing so threads already started are stopped.
                executor.prestartAllCoreThreads();
            } catch (Throwable startError) {
                executor.shutdownNow();
                throw startError;
            }
            status = new DispatcherHandle(new ExecutorDispatcher
                (executor), executor);
        } catch (Throwable error) {
            DispatcherManager.INSTANCE.getClass();

            String laneName = String.valueOf(executorInitialStatus);
            String r = laneName + " fell back";
            DispatcherManager.logWarning(r,
                error);

            try {
                DispatcherConfig.INSTANCE.getClass();
                ExecutorBase backing = executorInitialStatus.newDispatcher();
                // The empty dispatch checks that the fallback dispatcher accepts work before
                // queued tasks are handed to it.
                backing.dispatch(EmptyContext.INSTANCE, () -> { });
                // A null pool marks a dispatcher without its own threads, so there is nothing to
                // shut down for it later.
                status = new DispatcherHandle(backing, null);

            } catch (Throwable fallbackError) {
                DispatcherManager.INSTANCE.getClass();

                String failedLaneName = String.valueOf(executorInitialStatus);
                String msg = failedLaneName + " fallback failed";
                DispatcherManager.logWarning(msg, fallbackError);

                String failMessage = "OneSignal " + executorInitialStatus + " dispatcher fallback failed";
                failPending(failMessage);
                status = null;
            }
        }

        if (status != null) {
            // Each pass removes one task under the lock and dispatches it outside, so tasks queued
            // during the drain also run, in order, before READY is set.
            while (true) {
                ValuePair entry;
                synchronized (this.lock) {
                    // Closing during start or drain ends the loop, and the new pool is shut down
                    // below.
                    if (this.state == DispatcherState.CLOSED) {
                        entry = null;
                    } else {
                        this.state = DispatcherState.DRAINING;
                        // READY is set in the same locked step that finds the queue empty, so no
                        // dispatch can queue a task after that last check and be missed.
                        Object next = this.queue.isEmpty() ? null : this.queue.removeFirst();
                        if ((ValuePair) next == null) {
                            this.executor = status;
                            this.readyDispatcher = new ReadyAction(status.dispatcher);
                            this.state = DispatcherState.READY;
                        }
                        entry = (ValuePair) next;
                    }
                }

                if (entry == null) {
                    // entry is null both when closed and when the queue ran dry, so the state is
                    // read again to tell the two apart.
                    boolean closed;
                    synchronized (this.lock) {
                        closed = this.state == DispatcherState.CLOSED;
                    }

                    if (closed) {
                        ThreadPoolExecutor pool = status.executor;
                        if (pool != null) {
                            pool.shutdownNow();
                        }
                    } else {
                        // When not closed, the lane is reported ready to StartupTimeline.
                        StartupTimeline timeline = StartupTimeline.INSTANCE;
                        LaneType lane = this.laneType;
                        timeline.getClass();
                        StartupTimeline.markLaneReady(lane);
                    }

                    return;
                }

                // A rejection of a drained task is handled for that task alone by
                // dispatchFallback, so one failure does not stop the drain.
                this.dispatchFallback(status.dispatcher, (CoroutineContext) entry.first, (Runnable) entry.second);
            }
        }
    }
}
