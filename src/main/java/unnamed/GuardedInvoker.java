/*
 * Two-argument composable function that takes a ComposeContext and an Integer of flags. It asks
 * the context through shouldExecute whether to run, then either renders the delegate with 0 or
 * skips to the end of the current group. It always returns Unit. The mode byte picks a switch
 * case, but cases 0, 1, 2 and default run the same steps.
 */
package unnamed;

public final class GuardedInvoker implements BinaryFunction {
    public final byte mode;
    public final ComposableContent delegate;

    public GuardedInvoker(ComposableContent delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit;
        byte mode = this.mode;
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        ComposableContent delegate = this.delegate;
        ComposeContext c = (ComposeContext) obj;
        // obj2 must be a non-null Integer; a non-Integer fails the cast and null fails on
        // unboxing.
        int i = (Integer) obj2;
        // Every mode renders the delegate unless the context allows skipping
        switch (mode) {
            case 0:
                // The first argument is the low flag bit. The second is true unless the two low
                // bits equal 2: flags 2 give 0 and false, while flags 3 give 1 and true.
                if (c.shouldExecute(i & 1, (i & 3) != 2)) {
                    delegate.render(0, c);
                    unit = unit2;
                } else {
                    c.skipToGroupEnd();
                    unit = unit2;
                }
                break;
            case 1:
                if (c.shouldExecute(i & 1, (i & 3) != 2)) {
                    delegate.render(0, c);
                    unit = unit2;
                } else {
                    c.skipToGroupEnd();
                    unit = unit2;
                }
                break;
            case 2:
                if (c.shouldExecute(i & 1, (i & 3) != 2)) {
                    delegate.render(0, c);
                    unit = unit2;
                } else {
                    c.skipToGroupEnd();
                    unit = unit2;
                }
                break;
            default:
                if (c.shouldExecute(i & 1, (i & 3) != 2)) {
                    delegate.render(0, c);
                    unit = unit2;
                } else {
                    c.skipToGroupEnd();
                    unit = unit2;
                }
                break;
        }
        return unit;
    }
}
