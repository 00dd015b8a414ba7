package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Owns four lazily built executor lanes and a coroutine scope for each; shutdown stops the prewarm
 * thread, the created scopes and the executors.
 */
public final class DispatcherManager2 implements DispatcherPools {

    static {
        new Companion((c11) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(c11 marker) {
            this();
        }
    }

    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);

    /**
     * One lane: its executor and its dispatcher are created lazily, and the dispatcher falls back
     * when no executor exists.
     */
    public final class ExecutorDispatcher implements DispatcherSource {
        public final LaneType threadType;
        public final p76 executorLazy;
        public final p76 dispatcherLazy;

        public ExecutorDispatcher(LaneType laneType) {
            this.threadType = laneType;
            final class ExecutorFactory extends lx2 implements qx1 {
                ExecutorFactory() {
                    super(0);
                }

                @Override
                public final Object a() {
                    ExecutorDispatcher self = ExecutorDispatcher.this;
                    LaneType laneType = self.threadType;
                    if (!self.outer().shutdownRequested.get()) {
                        try {
                            ThreadingHooks.INSTANCE.getClass();
                            // Shutdown is checked again before and after creation so an executor
                            // made during a concurrent shutdown is stopped right away and never
                            // handed out.
                            if (!self.outer().shutdownRequested.get()) {
                                ThreadPoolExecutor executor = MathUtils.createExecutor(laneType);
                                if (self.outer().shutdownRequested.get()) {
                                    executor.shutdownNow();
                                }
                                if (!executor.isShutdown()) {
                                    return executor;
                                }
                            }
                        } catch (Throwable error) {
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
            this.executorLazy = new p76(executorInitializer);

            final class DispatcherFactory extends lx2 implements qx1 {
                DispatcherFactory() {
                    super(0);
                }

                @Override
                public final Object a() {
                    ExecutorDispatcher self = ExecutorDispatcher.this;
                    p76 executorValue = self.executorLazy;
                    LaneType laneType = self.threadType;
                    ThreadPoolExecutor value = (ThreadPoolExecutor) executorValue.getValue();
                    vr0 dispatcher;
                    if (value == null) {
                        dispatcher = laneType.fallbackDispatcher();
                    } else {
                        try {
                            dispatcher = new lh1(value);
                        } catch (Throwable error) {
                            DispatcherManager manager = DispatcherManager.INSTANCE;
                            String s = "lazy " + laneType + " fell back";
                            manager.getClass();
                            DispatcherManager.logWarning(s, error);
                            dispatcher = laneType.fallbackDispatcher();
                        }
                    }
                    StartupTimeline.INSTANCE.getClass();
                    StartupTimeline.markLaneReady(laneType);
                    return dispatcher;
                }
            }
            DispatcherFactory dispatcherInitializer = new DispatcherFactory();
            this.dispatcherLazy = new p76(dispatcherInitializer);
        }

        @Override
        public final vr0 getDispatcher() {
            int defaultVal = DispatcherManager2.defaultValue;
            DispatcherManager2.this.getClass();
            // Every dispatcher request goes through resolveLazy so a first build on the main
            // thread is tracked by StartupTimeline.
            return (vr0) DispatcherManager2.resolveLazy(this.dispatcherLazy);
        }

        private DispatcherManager2 outer() {
            return DispatcherManager2.this;
        }
    }

    public final ExecutorDispatcher ioDispatcher;
    public final ExecutorDispatcher defaultDispatcher;
    public final ExecutorDispatcher serialIoDispatcher;
    public final ExecutorDispatcher ingressDispatcher;
    public final p76 ioScope;
    public final p76 defaultScope;
    public final p76 serialIoScope;
    public final p76 ingressScope;
    public final ExecutorDispatcher primaryDispatcher;
    public final AtomicReference prewarmThread;
    public static final int defaultValue = 0;

    public DispatcherManager2() {
        this.ioDispatcher = new ExecutorDispatcher(LaneType.IO);
        this.defaultDispatcher = new ExecutorDispatcher(LaneType.DEFAULT);
        this.serialIoDispatcher = new ExecutorDispatcher(LaneType.SERIAL_IO);
        this.ingressDispatcher = new ExecutorDispatcher(LaneType.INGRESS);
        // getIoDispatcher returns this alias, so the IO lane and the primary lane are the same
        // object.
        this.primaryDispatcher = this.ioDispatcher;

        final class IoScopeInitializer extends lx2 implements qx1 {
            IoScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return k63.e(mx0.V(b75.a(),
                        DispatcherManager2.this.ioDispatcher.getDispatcher()));
            }
        }
        IoScopeInitializer ioInitializer = new IoScopeInitializer();
        this.ioScope = new p76(ioInitializer);

        final class DefaultScopeInitializer extends lx2 implements qx1 {
            DefaultScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return k63.e(mx0.V(b75.a(),
                        DispatcherManager2.this.defaultDispatcher.getDispatcher()));
            }
        }
        DefaultScopeInitializer defaultInitializer = new DefaultScopeInitializer();
        this.defaultScope = new p76(defaultInitializer);

        final class SerialIoScopeInitializer extends lx2 implements qx1 {
            SerialIoScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return k63.e(mx0.V(b75.a(),
                        DispatcherManager2.this.serialIoDispatcher.getDispatcher()));
            }
        }
        SerialIoScopeInitializer serialIoInitializer = new SerialIoScopeInitializer();
        this.serialIoScope = new p76(serialIoInitializer);

        final class IngressScopeInitializer extends lx2 implements qx1 {
            IngressScopeInitializer() {
                super(0);
            }

            @Override
            public final Object a() {
                return k63.e(mx0.V(b75.a(),
                        DispatcherManager2.this.ingressDispatcher.getDispatcher()));
            }
        }
        IngressScopeInitializer ingressInitializer = new IngressScopeInitializer();
        this.ingressScope = new p76(ingressInitializer);

        this.prewarmThread = new AtomicReference((Object) null);
    }

    /**
     * A lazy that is already built returns at once; a first build is only routed through
     * mainLaneBuild on the main thread, and not when already inside it.
     */
    public static Object resolveLazy(p76 lazy) {
        if (lazy.a()) {
            return lazy.getValue();
        }
        StartupTimeline timeline = StartupTimeline.INSTANCE;
        LazyResolver wrapper = new LazyResolver(lazy);
        timeline.getClass();
        boolean onMainThread;
        try {
            // Looper lookups can throw where no Android looper exists; that case is treated as off
            // the main thread.
            onMainThread = dr2.o(Looper.myLooper(), Looper.getMainLooper());
        } catch (RuntimeException ignored) {
            onMainThread = false;
        }
        if (onMainThread && !StartupTimeline.enabled) {
            // The enabled flag blocks nested main-thread builds from re-entering mainLaneBuild,
            // and finally clears it even when the build throws.
            StartupTimeline.enabled = true;
            try {
                return StartupTimeline.mainLaneBuild.timed(wrapper);
            } finally {
                StartupTimeline.enabled = false;
            }
        }
        return wrapper.lazy.getValue();
    }

    @Override
    public final cs0 getIngressScope() {
        return (cs0) resolveLazy(this.ingressScope);
    }

    @Override
    public final cs0 getIoScope() {
        return (cs0) resolveLazy(this.ioScope);
    }

    @Override
    public final DispatcherSource getIoDispatcher() {
        return this.primaryDispatcher;
    }

    @Override
    public final cs0 getDefaultScope() {
        return (cs0) resolveLazy(this.defaultScope);
    }

    @Override
    public final cs0 getSerialIoScope() {
        return (cs0) resolveLazy(this.serialIoScope);
    }

    @Override
    public final void startPrewarm() {
        AtomicBoolean shutdown = this.shutdownRequested;
        if (shutdown.get()) {
            return;
        }
        // A daemon thread so prewarming never keeps the process alive.
        Thread thread = new Thread(new DispatchTask2(this, (byte) 14), "OneSignal-prewarm");
        thread.setDaemon(true);
        thread.setPriority(5);
        AtomicReference ref;
        // Only one prewarm thread is installed; if another thread's instance already holds the
        // slot, this call gives up.
        while (true) {
            ref = this.prewarmThread;
            if (ref.compareAndSet(null, thread)) {
                break;
            }
            if (ref.get() != null) {
                return;
            }
        }
        // A shutdown that raced the install removes only this thread from the slot, leaving any
        // replacement in place.
        if (shutdown.get()) {
            while (!ref.compareAndSet(thread, null) && ref.get() == thread) {
            }
            return;
        }
        try {
            ThreadingHooks.INSTANCE.getClass();
            thread.start();
        } catch (Throwable error) {
            // A failed start clears the slot so a later startPrewarm can try again, then rethrows.
            while (!ref.compareAndSet(thread, null) && ref.get() == thread) {
            }
            throw error;
        }
    }

    /**
     * Builds a scope from the supplier and runs PrewarmBlock in it; failures are logged unless
     * shutdown is under way.
     */
    public final void runPrewarm(qx1 supplier) {
        ThreadingHooks.INSTANCE.getClass();
        AtomicBoolean shutdown = this.shutdownRequested;
        if (shutdown.get()) {
            return;
        }
        cs0 scope;
        try {
            scope = (cs0) supplier.a();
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
        // A scope created after shutdown began is cancelled right away instead of being used.
        if (shutdown.get()) {
            try {
                k63.o(scope, null);
            } catch (Throwable ignored) {
            }
            return;
        }
        Object result;
        try {
            result = ok3.J(scope, null, null, new PrewarmBlock(null), 3);
        } catch (Throwable error) {
            // Any launch error is wrapped like a result failure so both reach the same log path.
            result = new f75(error);
        }
        Throwable cause = g75.a(result);
        if (cause != null && !shutdown.get()) {
            DispatcherManager.INSTANCE.getClass();
            DispatcherManager.logWarning("lazy prewarm failed", cause);
        }
    }

    @Override
    public final void shutdown() {
        this.shutdownRequested.set(true);
        // getAndSet clears the slot so a later startPrewarm cannot reuse this thread; join waits
        // at most 250 ms.
        Thread previous = (Thread) this.prewarmThread.getAndSet((Object) null);
        if (previous != null) {
            previous.interrupt();
            try {
                previous.join(250L);
            } catch (Throwable ignored) {
            }
        }
        for (uz2 lazy : (List<uz2>) y18.e0(new uz2[]{this.ioScope, this.defaultScope, this.serialIoScope, this.ingressScope})) {
            // Only scopes that were already built are cancelled; checking first keeps shutdown
            // from creating new ones.
            if (lazy.a()) {
                try {
                    k63.o((cs0) lazy.getValue(), null);
                } catch (Throwable ignored) {
                }
            }
        }
        for (ExecutorDispatcher dispatcherWrapper : (List<ExecutorDispatcher>) y18.e0(new ExecutorDispatcher[]{this.ioDispatcher, this.defaultDispatcher, this.serialIoDispatcher, this.ingressDispatcher})) {
            p76 lazy = dispatcherWrapper.executorLazy;
            // Executors that were never created are skipped; a lane whose factory returned null
            // has nothing to stop.
            if (lazy.a()) {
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
