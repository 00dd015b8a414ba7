package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for the suspend lambda under this version's name uy0 that CoroutineWorker2's tag 1
 * runs in its own scope, bound to a controller and a source.
 */
public final class uy0 extends d76 implements gy1 {
    public final Object target;
    public final rz0 source;

    public uy0(Object target, rz0 source, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.source = source;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((uy0) n((Continuation) completion, scope)).p(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new uy0(target, source, completion);
    }

    /**
     * The library body is not part of this build (nothing constructs CoroutineWorker2's tag 1),
     * so the frame completes at once with Unit.
     */
    @Override
    public Object p(Object result) {
        h75.u(result);
        return Unit.INSTANCE;
    }
}
