/*
 * A one-argument suspend lambda whose variant byte picks one of four bodies. Three variants build
 * an analytics parameter bundle from the two stored arguments, and the fourth stops an animatable
 * float and snaps it to a clamped value. invoke(continuation) makes a fresh instance with the same
 * arguments and variant, then runs its invokeSuspend with the unit value. invokeSuspend casts
 * firstArg and secondArg to the types that the variant expects.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class AnalyticsEventLambda extends SuspendLambdaBase implements UnaryFunction {

    /**
     * Values 0, 1 and 2 choose a bundle builder, and any other value runs the animation branch, in
     * both invoke and invokeSuspend.
     */
    public final byte variant;

    /**
     * Its type depends on the variant: a PurchaseOrigin, a nullable AnalyticsScreen, a String or
     * an AnimatableFloat.
     */
    public final Object firstArg;

    /**
     * Its type depends on the variant: an ArrayList of plans, an AnalyticsScreen, or, for the
     * animation branch, the raw target value.
     */
    public final Object secondArg;

    public AnalyticsEventLambda(Object obj, Object obj2, Continuation continuation, byte variant) {
        // The 1 passed up is the lambda's arity, because invoke takes only the continuation.
        super(1, continuation);
        this.variant = variant;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.variant) {
            case 0:
                // The casts fail fast with ClassCastException if the stored arguments do not match
                // variant 0's types.
                return new AnalyticsEventLambda((PurchaseOrigin) this.firstArg, (ArrayList) this.secondArg, (Continuation) continuation, (byte) 0).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return new AnalyticsEventLambda((AnalyticsScreen) this.firstArg, (AnalyticsScreen) this.secondArg, (Continuation) continuation, (byte) 1).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return new AnalyticsEventLambda((String) this.firstArg, (AnalyticsScreen) this.secondArg, (Continuation) continuation, (byte) 2).invokeSuspend(UnitValue.INSTANCE);
            default:
                // The animation variant discards invokeSuspend's result and always reports the
                // unit value.
                new AnalyticsEventLambda((AnimatableFloat) this.firstArg, this.secondArg, (Continuation) continuation, (byte) 3).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                BaseBundle bundle = Builders.newBundle(obj);
                PurchaseOrigin origin = (PurchaseOrigin) this.firstArg;
                bundle.putString("from", origin.getValue());
                // The whole plan list becomes one string under "plans", alongside the origin's
                // value under "from".
                bundle.putString("plans", CollectionUtils.joinToString((ArrayList) this.secondArg, null, null, null, null, 63));
                return bundle;
            case 1:
                BaseBundle bundle2 = Builders.newBundle(obj);
                AnalyticsScreen fromScreen = (AnalyticsScreen) this.firstArg;
                AnalyticsScreen screen = (AnalyticsScreen) this.secondArg;
                // A null source screen leaves "from" out of the bundle, while "screen" is always
                // written.
                if (fromScreen != null) {
                    bundle2.putString("from", fromScreen.name);
                }
                bundle2.putString("screen", screen.name);
                return bundle2;
            case 2:
                BaseBundle bundle3 = Builders.newBundle(obj);
                bundle3.putString("location_iso", (String) this.firstArg);
                bundle3.putString("screen", ((AnalyticsScreen) this.secondArg).name);
                return bundle3;
            default:
                // Rethrows if the resume value carries a failure, before the animation is touched.
                ResultUtil.throwOnFailure(obj);
                AnimatableFloat animatableFloat = (AnimatableFloat) this.firstArg;
                // The running animation is ended first so it cannot keep writing values over the
                // snapped one.
                animatableFloat.endAnimation();
                Object clamped = animatableFloat.clampToBounds(this.secondArg);
                // The same clamped value goes to both the current value and the target, so the
                // animation rests exactly there.
                animatableFloat.internalState.valueState.setValue(clamped);
                animatableFloat.targetValueState.setValue(clamped);
                return UnitValue.INSTANCE;
        }
    }
}
