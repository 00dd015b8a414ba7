package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for AndroidX Lifecycle's lifecycleScope: one coroutine scope per lifecycle, running on
 * the main thread and cancelled when the lifecycle is destroyed. The names are those the callers
 * use; all give the same scope.
 */
public final class LifecycleScopes {
    /** Runs at once when already on the main thread, else posts there. */
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        }
    });

    private static final Map<Lifecycle, CoroutineScope> SCOPES = new WeakHashMap<>();

    private LifecycleScopes() {
    }

    /**
     * Returns a plain CoroutineScope, unlike AndroidX's lifecycleScope, which is a
     * LifecycleCoroutineScope.
     */
    public static CoroutineScope lifecycleScope(LifecycleHost owner) {
        return forLifecycle(owner.getLifecycle());
    }

    public static CoroutineScope of(LifecycleHost owner) {
        return lifecycleScope(owner);
    }

    public static CoroutineScope scopeOf(LifecycleHost owner) {
        return lifecycleScope(owner);
    }

    public static CoroutineScope forLifecycle(Lifecycle lifecycle) {
        synchronized (SCOPES) {
            CoroutineScope scope = SCOPES.get(lifecycle);
            if (scope != null) {
                return scope;
            }
            final CoroutineScope created = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(MAIN));
            SCOPES.put(lifecycle, created);
            if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                CoroutineScopeKt.cancel(created, null);
            } else {
                // Added on the calling thread, unlike AndroidX, which adds its observer from a
                // coroutine on the main dispatcher.
                lifecycle.addObserver(new Lifecycle.EventObserver() {
                    @Override
                    public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
                        if (event == LifecycleEvent.ON_DESTROY) {
                            CoroutineScopeKt.cancel(created, null);
                        }
                    }
                });
            }
            return created;
        }
    }
}
