/*
 * Passes each chain value to the callback for its side effects, then returns that same value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackInterceptor extends InterceptorNode {
    public Function1 callback;

    @Override
    public final NodeValue intercept(NodeValue chain) {
        this.callback.invoke(chain);
        return chain;
    }
}
