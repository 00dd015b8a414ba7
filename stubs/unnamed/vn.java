package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for the suspend lambda under this version's name vn that CoroutineWorker2's tag 25 runs
 * while a lifecycle is started.
 */
public final class vn extends d76 implements gy1 {
    public final a32 target;
    public final int kind;

    public vn(a32 target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((vn) n((Continuation) completion, scope)).p(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new vn(target, completion, kind);
    }

    /**
     * The library body is not part of this build (nothing constructs CoroutineWorker2's tag 25),
     * so the frame completes at once with Unit.
     */
    @Override
    public Object p(Object result) {
        h75.u(result);
        return Unit.INSTANCE;
    }
}
