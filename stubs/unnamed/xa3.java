package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Composable lambdas under this version's name xa3, by kind. 2: the payment screen's "all plans" link, which asks for the list (PaymentAction SHOW_ALL_PLANS). Nothing is composed by this build's composer. */
public final class xa3 implements Function3<Object, Object, Object, Object> {
    public final x51 dimens;
    public final Function1 onAction;
    public final byte kind;

    public xa3(x51 dimens, Function1 onAction, byte kind) {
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
