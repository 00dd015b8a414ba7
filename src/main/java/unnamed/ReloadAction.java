package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that connects (kind 17, the home screen's connect) or reloads (kind 5, the browser's
 * reload and retry) with the permissions of the screen. A reload loads the open tab's address
 * again; a connect starts the VPN through the home view model once the screen's host (the
 * permission context's launcher, the activity) has the VPN permission.
 */
public final class ReloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final PermissionContext permissions;
    public final Invokable navigate;
    public final byte kind;
    private int label;

    public ReloadAction(Object owner, PermissionContext permissions, Invokable navigate, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.permissions = permissions;
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReloadAction(owner, permissions, navigate, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh coroutine from the captured fields and starts it with Unit.
        return ((ContinuationBase) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object continueWith(Object result) {
        // Kind 5 runs to completion without suspending and skips the failure check.
        if (kind == 5) {
            // A new tab value with the same address makes the tab load it again.
            MutableFlag tabState = ((ActionOwner) owner).tabState;
            ActionValue value = (ActionValue) tabState.getValue();
            // With no open tab there is nothing to reload.
            if (value != null) {
                tabState.setValue(new ActionValue(value.id, value.tab, value.url));
            }
            return UnitValue.INSTANCE;
        }
        ResultUtil.throwOnFailure(result);
        // label records that connect has started, so resuming after its suspension does not
        // connect a second time.
        if (label == 0) {
            label = 1;
            Object value = ((HomeViewModel) owner).connect((PermissionHost) permissions.launcher, this);
            // Suspended: on resumption continueWith runs again with label 1.
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        return UnitValue.INSTANCE;
    }
}
