package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the semantics action lambdas of Compose's nodes as this version names them, chosen by
 * kind: 24 is a clickable node's accessibility click ({@code onClick { onClick(); true }}); the
 * others (5, a lazy list's scroll-to-index) hand their argument on to the wrapped one-argument
 * action.
 */
public final class ClickHandler2 implements Function3, FlowProducer {
    public final Object target;
    public final byte kind;

    public ClickHandler2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object argument) {
        if (this.kind == 24) {
            ModifierNodeBase node = (ModifierNodeBase) this.target;
            node.onClick.invoke();
            return Boolean.TRUE;
        }
        return ((Function1) this.target).invoke(argument);
    }
}
