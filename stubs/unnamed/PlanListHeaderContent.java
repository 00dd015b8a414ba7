package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable lambdas, by kind. 1: the payment screen's plan list header, spaced by the dimensions. Nothing is composed by this build's composer. */
public final class PlanListHeaderContent implements Function3<Object, Object, Object, Object> {
    public final AppDimensions dimens;
    public final byte kind;

    public PlanListHeaderContent(AppDimensions dimens, byte kind) {
        this.dimens = dimens;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
