/*
 * Two-argument function that passes its two FlowProducers and the ComposeContext on, with the key
 * from keyFor(1), and returns Unit. Mode 0 calls collectInto, and any other mode calls runPair.
 */
package unnamed;

public final class ModeDispatchFunction implements BinaryFunction {
    public final byte mode;
    public final FlowProducer first;
    public final FlowProducer second;

    public ModeDispatchFunction(FlowProducer one, FlowProducer two, int i, byte mode) {
        this.mode = mode;
        this.first = one;
        this.second = two;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FlowProducer second = this.second;
        FlowProducer first = this.first;
        ComposeContext c = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                MutableStateFactory.collectInto(first, second, c, ComposerHelpers.keyFor(1));
                return unit;
            default:
                ProtoWriter2.runPair(first, second, c, ComposerHelpers.keyFor(1));
                return unit;
        }
    }
}
