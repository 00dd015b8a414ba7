package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The job a toolbar runs for one of its parts (kinds 0 to 2: primary, secondary, tertiary; 3: the
 * extra part). Their animation bodies are not in this version's source, so a started job fails
 * instead of guessing.
 */
public final class ToolbarJob extends SuspendLambda implements gy1 {
    public final ToolbarController controller;
    private final byte kind;

    public ToolbarJob(ToolbarController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new ToolbarJob(controller, completion, kind);
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((ToolbarJob) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        throw new UnsupportedOperationException("The body of ToolbarJob kind " + kind + " is not in this version's source");
    }
}
