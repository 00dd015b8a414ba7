/*
 * Supplies four coroutine lanes (IO, DEFAULT, SERIAL_IO, INGRESS), each built lazily as a thread
 * pool, a dispatcher over that pool, and a supervisor scope over that dispatcher. A scope getter
 * forces its scope lazy; that forces the lane's dispatcher lazy, which forces the executor lazy.
 * When no pool is available, the lane uses laneType.fallbackDispatcher() instead. The shared
 * shutdownRequested flag is checked around pool creation and prewarm work so late results are
 * dropped. shutdown() cancels the scopes that were built and stops the pools that were built.
 * startPrewarm registers at most one prewarm thread at a time in prewarmThread.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatcherManager2 implements DispatcherPools {

    static {
        // Companion has no members, and the instance created here is not kept.
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Set only by shutdown() and never cleared in this class, so once true it stays true.
     */
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);

    /**
     * Per-lane pair of lazies: executorLazy builds the pool and dispatcherLazy wraps it. Only the
     * dispatcher lazy is resolved from outside, and resolving it pulls in the pool.
     */
    public final class ExecutorDispatcher implements DispatcherSource {
        public final LaneType threadType;
        public final LazyValue executorLazy;
        public final LazyValue dispatcherLazy;

        public ExecutorDispatcher(LaneType laneType) {
            this.threadType = laneType;
            final class ExecutorFactory extends LambdaBase implements NullaryFunction {
                ExecutorFactory() {
                    super(0);
                }

                @Override
                public final Object a() {
                    ExecutorDispatcher self = ExecutorDispatcher.this;
                    LaneType laneType = self.threadType;
                    // Shutdown is checked before the hook, after the hook, and after the pool
                    // exists. A pool built while shutdown was arriving is stopped at once, and the
                    // factory then yields null.
                    if (!self.outer().shutdownRequested.get()) {
                        try {
                            ThreadingHooks.INSTANCE.getClass();
                            if (!self.outer().shutdownRequested.get()) {
                                ThreadPoolExecutor executor = MathUtils.createExecutor(laneType);
                                if (self.outer().shutdownRequested.get()) {
                                    executor.shutdownNow();
                                }
                                // A pool that is already stopped, whether by shutdownNow just
                                // above or on creation, is never returned; the factory gives null,
                                // which sends the dispatcher factory to its fallback.
                                if (!executor.isShutdown()) {
                                    return executor;
                                }
                            }
                        } catch (Throwable error) {
                            // Failures are logged and turned into null so callers get a fallback
                            // dispatcher rather than an exception.
                            DispatcherManager manager = DispatcherManager.INSTANCE;
                            String s = "lazy " + laneType + " fell back";
                            manager.getClass();
                            DispatcherManager.logWarning(s, error);
                            ThreadingHooks.INSTANCE.getClass();
                            return null;
                        }
                    }
                    return null;
                }
            }
            ExecutorFactory executorInitializer = new ExecutorFactory();
            this.executorLazy = new LazyValue(executorInitializer);

            final class DispatcherFactory extends LambdaBase implements NullaryFunction {
                DispatcherFactory() {
                    super(0);
                }

                @Override
                public final Object a() {
                    ExecutorDispatcher self = ExecutorDispatcher.this;
                    LazyValue executorValue = self.executorLazy;
                    LaneType laneType = self.threadType;
                    // Forcing the executor lazy here defers building the pool until a dispatcher
                    // is first needed.
                    ThreadPoolExecutor value = (ThreadPoolExecutor) executorValue.getValue();
                    CoroutineDispatcher dispatcher;
                    // Null means the pool could not be made or shutdown was requested.
                    if (value == null) {
                        dispatcher = laneType.fallbackDispatcher();
                    } else {
                        try {
                            dispatcher = ExecutorsKt.from(value);
                        } catch (Throwable error) {
                            DispatcherManager manager = DispatcherManager.INSTANCE;
                            String s = "lazy " + laneType + " fell back";
                            manager.getClass();
                            DispatcherManager.logWarning(s, error);
                            dispatcher = laneType.fallbackDispatcher();
                        }
                    }
                    StartupTimeline.INSTANCE.getClass();
                    // Runs on both the pool path and the fallback path, so the timeline marks the
                    // lane ready either way.
                    StartupTimeline.markLaneReady(laneType);
                    return dispatcher;
                }
            }
            DispatcherFactory dispatcherInitializer = new DispatcherFactory();
            this.dispatcherLazy = new LazyValue(dispatcherInitializer);
        }

        @Override
        public final CoroutineDispatcher getDispatcher() {
            int defaultVal = DispatcherManager2.defaultValue;
            DispatcherManager2.this.getClass();
            // Going through resolveLazy means a first build on the main thread is timed by
            // StartupTimeline.
            return (CoroutineDispatcher) DispatcherManager2.resolveLazy(this.dispatcherLazy);
        }

        private DispatcherManager2 outer() {
            return DispatcherManager2.this;
        }
    }

    public final ExecutorDispatcher ioDispatcher;
    public final ExecutorDispatcher defaultDispatcher;
    public final ExecutorDispatcher serialIoDispatcher;
    public final ExecutorDispatcher ingressDispatcher;
    public final LazyValue ioScope;
    public final LazyValue defaultScope;
    public final LazyValue serialIoScope;
    public final LazyValue ingressScope;
    /**
     * The same object as ioDispatcher; getIoDispatcher hands this out without building anything.
     */
    public final ExecutorDispatcher primaryDispatcher;
    /**
     * Holds the registered prewarm thread, or null when none is registered. compareAndSet in
     * startPrewarm keeps it to one thread at a time.
     */
    public final AtomicReference prewarmThread;
    public static final int defaultValue = 0;

    public DispatcherManager2() {
        this.ioDispatcher = new ExecutorDispatcher(LaneType.IO);
        this.defaultDispatcher = new ExecutorDispatcher(LaneType.DEFAULT);
        this.serialIoDispatcher = new ExecutorDispatcher(LaneType.SERIAL_IO);
        this.ingressDispatcher = new ExecutorDispatcher(LaneType.INGRESS);
        this.primaryDispatcher = this.ioDispatcher;

        final class IoScopeInitializer extends LambdaBase implements NullaryFunction {
            IoScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                // A fresh SupervisorJob keeps one failing child from cancelling its siblings.
                // Calling getDispatcher here forces this lane's dispatcher and pool chain.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(
                        DispatcherManager2.this.ioDispatcher.getDispatcher()));
            }
        }
        IoScopeInitializer ioInitializer = new IoScopeInitializer();
        this.ioScope = new LazyValue(ioInitializer);

        // Same shape as the IO scope, over the DEFAULT lane; the two following initializers repeat
        // it for SERIAL_IO and INGRESS.
        final class DefaultScopeInitializer extends LambdaBase implements NullaryFunction {
            DefaultScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(
                        DispatcherManager2.this.defaultDispatcher.getDispatcher()));
            }
        }
        DefaultScopeInitializer defaultInitializer = new DefaultScopeInitializer();
        this.defaultScope = new LazyValue(defaultInitializer);

        final class SerialIoScopeInitializer extends LambdaBase implements NullaryFunction {
            SerialIoScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(
                        DispatcherManager2.this.serialIoDispatcher.getDispatcher()));
            }
        }
        SerialIoScopeInitializer serialIoInitializer = new SerialIoScopeInitializer();
        this.serialIoScope = new LazyValue(serialIoInitializer);

        final class IngressScopeInitializer extends LambdaBase implements NullaryFunction {
            IngressScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(
                        DispatcherManager2.this.ingressDispatcher.getDispatcher()));
            }
        }
        IngressScopeInitializer ingressInitializer = new IngressScopeInitializer();
        this.ingressScope = new LazyValue(ingressInitializer);

        this.prewarmThread = new AtomicReference((Object) null);
    }

    /**
     * A value that is already built is returned directly. Otherwise, on the main thread with no
     * timed build in progress, the build runs inside StartupTimeline.mainLaneBuild.timed with
     * enabled set. Nested builds see enabled already true and run untimed; for example, ioScope
     * built on the main thread forces the IO dispatcher without a second timing. Off the main
     * thread, the lazy is forced directly.
     */
    public static Object resolveLazy(LazyValue lazy) {
        if (lazy.isInitialized()) {
            return lazy.getValue();
        }
        StartupTimeline timeline = StartupTimeline.INSTANCE;
        LazyResolver wrapper = new LazyResolver(lazy);
        timeline.getClass();
        boolean onMainThread;
        try {
            // Any RuntimeException from the Looper calls is treated as not being on the main
            // thread.
            onMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
        } catch (RuntimeException ignored) {
            onMainThread = false;
        }
        if (onMainThread && !StartupTimeline.enabled) {
            StartupTimeline.enabled = true;
            try {
                return StartupTimeline.mainLaneBuild.timed(wrapper);
            } finally {
                // Reset in finally so a failing build does not leave later main-thread builds
                // untimed.
                StartupTimeline.enabled = false;
            }
        }
        return wrapper.lazy.getValue();
    }

    @Override
    public final CoroutineScope getIngressScope() {
        return (CoroutineScope) resolveLazy(this.ingressScope);
    }

    @Override
    public final CoroutineScope getIoScope() {
        return (CoroutineScope) resolveLazy(this.ioScope);
    }

    @Override
    public final DispatcherSource getIoDispatcher() {
        return this.primaryDispatcher;
    }

    @Override
    public final CoroutineScope getDefaultScope() {
        return (CoroutineScope) resolveLazy(this.defaultScope);
    }

    @Override
    public final CoroutineScope getSerialIoScope() {
        return (CoroutineScope) resolveLazy(this.serialIoScope);
    }

    @Override
    public final void startPrewarm() {
        AtomicBoolean shutdown = this.shutdownRequested;
        // After shutdown, no prewarm thread is even created.
        if (shutdown.get()) {
            return;
        }
        Thread thread = new Thread(new DispatchTask2(this, (byte) 14), "OneSignal-prewarm");
        // As a daemon thread, it cannot keep the process alive.
        thread.setDaemon(true);
        thread.setPriority(5);
        AtomicReference ref;
        // Claims the slot only while it is empty. If another thread is already registered, this
        // call returns without starting its own. The loop repeats only when the compare-and-set
        // fails but the slot reads null again, meaning it was cleared in between.
        while (true) {
            ref = this.prewarmThread;
            if (ref.compareAndSet(null, thread)) {
                break;
            }
            if (ref.get() != null) {
                return;
            }
        }
        // Shutdown may have arrived between the first check and registration. The slot is released
        // and the thread is never started.
        if (shutdown.get()) {
            // Retries until this thread is removed or some other value has replaced it; it never
            // clears another caller's thread.
            while (!ref.compareAndSet(thread, null) && ref.get() == thread) {
            }
            return;
        }
        try {
            ThreadingHooks.INSTANCE.getClass();
            thread.start();
        } catch (Throwable error) {
            // If start throws, the slot is released first so a later startPrewarm can try again,
            // and then the error is rethrown.
            while (!ref.compareAndSet(thread, null) && ref.get() == thread) {
            }
            throw error;
        }
    }

    /**
     * Builds a scope from supplier and launches a PrewarmBlock in it. Supplier failures are logged
     * only while shutdown has not been requested, and a null scope ends the call quietly.
     */
    public final void runPrewarm(NullaryFunction supplier) {
        ThreadingHooks.INSTANCE.getClass();
        AtomicBoolean shutdown = this.shutdownRequested;
        if (shutdown.get()) {
            return;
        }
        CoroutineScope scope;
        try {
            scope = (CoroutineScope) supplier.a();
        } catch (Throwable error) {
            if (!shutdown.get()) {
                DispatcherManager.INSTANCE.getClass();
                DispatcherManager.logWarning("lazy prewarm failed", error);
            }
            scope = null;
        }
        if (scope == null) {
            return;
        }
        // A scope obtained after shutdown began is cancelled rather than used; errors from that
        // cancel are ignored.
        if (shutdown.get()) {
            try {
                CoroutineScopeKt.cancel(scope, null);
            } catch (Throwable ignored) {
            }
            return;
        }
        Object result;
        try {
            result = CoroutineBuilders.launch(scope, null, null, new PrewarmBlock(null), 3);
        } catch (Throwable error) {
            // A throw from launch is stored as a failure result so the same check below handles
            // it.
            result = ResultKt.createFailure(error);
        }
        Throwable cause = RawResult.a(result);
        // Mirrors the supplier path: a failure is logged only while shutdown has not been
        // requested.
        if (cause != null && !shutdown.get()) {
            DispatcherManager.INSTANCE.getClass();
            DispatcherManager.logWarning("lazy prewarm failed", cause);
        }
    }

    @Override
    public final void shutdown() {
        // The flag is set first so factories and prewarm steps running concurrently drop their
        // work before scopes and pools are torn down.
        this.shutdownRequested.set(true);
        Thread previous = (Thread) this.prewarmThread.getAndSet((Object) null);
        if (previous != null) {
            previous.interrupt();
            try {
                // Waits at most 250 ms for the prewarm thread, which may still be running
                // afterwards.
                previous.join(250L);
            } catch (Throwable ignored) {
            }
        }
        // Only lazies that are already built are touched, so shutdown never triggers a build. Each
        // cancel is wrapped on its own so one failure does not skip the rest.
        for (Lazy lazy : (List<Lazy>) Arrays.asList(new Lazy[]{this.ioScope, this.defaultScope, this.serialIoScope, this.ingressScope})) {
            if (lazy.isInitialized()) {
                try {
                    CoroutineScopeKt.cancel((CoroutineScope) lazy.getValue(), null);
                } catch (Throwable ignored) {
                }
            }
        }
        // Executor lazies are checked directly, so a pool is stopped even if no dispatcher was
        // ever built around it. A null value means a lane whose pool was never usable.
        for (ExecutorDispatcher dispatcherWrapper : (List<ExecutorDispatcher>) Arrays.asList(new ExecutorDispatcher[]{this.ioDispatcher, this.defaultDispatcher, this.serialIoDispatcher, this.ingressDispatcher})) {
            LazyValue lazy = dispatcherWrapper.executorLazy;
            if (lazy.isInitialized()) {
                try {
                    ThreadPoolExecutor value = (ThreadPoolExecutor) lazy.getValue();
                    if (value != null) {
                        value.shutdownNow();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
