package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.jvm.functions.Function1 (a one-argument lambda) as this version names it;
 * a suspending caller reaches it through Function2 (argument and continuation).
 */
public interface SuspendAction extends Function1<Object, Object>, TwoArgFunction {
    /**
     * Called as a suspending one-argument lambda (the argument and the caller's continuation): the
     * action runs at once and its result is the call's result.
     */
    @Override
    default Object invoke(Object argument, Object continuation) {
        return invoke(argument);
    }
}
