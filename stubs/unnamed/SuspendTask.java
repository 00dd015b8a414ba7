package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A task chosen by kind, run either as a lazy initializer (invoke()) or as a suspend step
 * (invoke(continuation)). The bodies of its kinds (2, 22...) are not in this version's source;
 * running one fails instead of guessing.
 */
public class SuspendTask implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public SuspendTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("SuspendTask kind " + kind + " has no body in this version's source");
    }

    /** The task's value as a supplier gives it (the same as invoke()). */
    public Object get() {
        return invoke();
    }

    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException("SuspendTask kind " + kind + " has no body in this version's source");
    }
}
