package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Blocks launched in a node's coroutine scope, picked by kind: 16 hands an input event to the
 * gesture node.
 */
public final class KindSuspendBlock implements Function2<Object, Object, Object> {
    public final AttachedNode node;
    public final InputEvent event;
    public final Object completion;
    public final byte kind;

    public KindSuspendBlock(AttachedNode node, InputEvent event, Object completion, byte kind) {
        this.node = node;
        this.event = event;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((GestureNode) node).onInput(event);
        return UnitValue.INSTANCE;
    }
}
