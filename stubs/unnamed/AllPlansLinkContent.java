package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Composable lambdas, by kind. 2: the payment screen's "all plans" link, which asks for the list (PaymentAction SHOW_ALL_PLANS). Nothing is composed by this build's composer. */
public final class AllPlansLinkContent implements Function3<Object, Object, Object, Object> {
    public final AppDimensions dimens;
    public final Function1 onAction;
    public final byte kind;

    public AllPlansLinkContent(AppDimensions dimens, Function1 onAction, byte kind) {
        this.dimens = dimens;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
