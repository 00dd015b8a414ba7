package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * App.onCreate's startup job on the component and the app scope, chosen by tag. Tag 24 wires the
 * push client to the app (ButtonTags.loadSuspend: its click handler, and its message listener,
 * which runs in the app scope).
 */
public final class ScopedTask extends SuspendLambda implements Function2 {
    public final StartupEntryPoint component;
    public final LaunchScope scope;
    public final byte tag;
    private boolean started;

    public ScopedTask(StartupEntryPoint component, LaunchScope scope, Continuation completion, byte tag) {
        super(2, completion);
        this.component = component;
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // invoke always runs a fresh copy made by create, so this instance's started flag stays
        // untouched.
        return ((ScopedTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new ScopedTask(this.component, this.scope, completion, this.tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown before anything else runs.
        ResultKt.throwOnFailure(result);
        if (this.started) {
            // Resumed after the body suspended; its failure was thrown above.
            return Unit.INSTANCE;
        }
        // started is set before the body runs. A resume after a suspension then returns at once
        // and never runs the body twice.
        this.started = true;
        // Only tag 24 has a startup job. Any other tag throws on its first run.
        if (this.tag != 24) {
            throw new IllegalStateException("No startup job for tag " + this.tag);
        }
        // loadSuspend reads no state of ButtonTags; the instance only carries the call.
        Object outcome = new ButtonTags(this.tag).loadSuspend(this.component, this.scope, this);
        // On suspension the marker is passed up, and this task is resumed later through
        // invokeSuspend.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
