package unnamed;

/**
 * Stands in for the observer of lifecycle-runtime-compose's LifecycleStartEffect (kind 0: runs the
 * effect on ON_START, its stop part on ON_STOP) and LifecycleResumeEffect (kind 1: ON_RESUME and
 * ON_PAUSE). The effect's result, whose stop part runs later, is kept in the shared box.
 */
public final class LifecycleHelper implements Lifecycle.EventObserver {
    public final Object scope;
    public final ValueBox result;
    public final Invokable effect;
    public final byte kind;

    public LifecycleHelper(Object scope, ValueBox result, Invokable effect, byte kind) {
        this.scope = scope;
        this.result = result;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        LifecycleEvent start = kind == 0 ? LifecycleEvent.ON_START : LifecycleEvent.ON_RESUME;
        LifecycleEvent stop = kind == 0 ? LifecycleEvent.ON_STOP : LifecycleEvent.ON_PAUSE;
        if (event == start) {
            result.value = effect.invoke(scope);
        } else if (event == stop) {
            runStop(result);
        }
    }

    /** Runs the stop (or dispose) part of the effect's result, if there is one. */
    public static void runStop(ValueBox result) {
        Object value = result.value;
        if (value instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) value).invoke();
        } else if (value instanceof Runnable) {
            ((Runnable) value).run();
        }
    }
}
