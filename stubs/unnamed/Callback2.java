package unnamed;

/**
 * Stands in for a one-argument callback: the motion-event callback of pointerInteropFilter
 * ((MotionEvent) -> Boolean), and (kind 11) a semantics action that runs its block and answers
 * true.
 */
public class Callback2 implements UnaryFunction {
    public final Supplier2 block;
    public final byte kind;

    public Callback2(Supplier2 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        block.invoke();
        return Boolean.TRUE;
    }
}
