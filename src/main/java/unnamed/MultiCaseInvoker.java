/*
 * Two-argument function whose mode byte decides how a ComposeContext call treats the payload and
 * the stored code. Each mode casts the payload to its own type and returns Unit. Modes 3, 4 and
 * the default build their key from the code with its low bit set, while mode 2 uses the code as a
 * slot group index.
 */
package unnamed;

public final class MultiCaseInvoker implements BinaryFunction {
    public final byte mode;
    public final int code;
    public final Object payload;

    public MultiCaseInvoker(byte mode, int code, int i, Object obj) {
        this.mode = mode;
        this.code = code;
        this.payload = obj;
    }

    public MultiCaseInvoker(byte mode, int code, Object obj) {
        this.mode = mode;
        this.payload = obj;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit;
        byte mode = this.mode;
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        int i = this.code;
        Object payload = this.payload;
        ComposeContext c = (ComposeContext) obj;
        switch (mode) {
            case 0:
                ContentSlot slot = (ContentSlot) payload;
                ((Integer) obj2).getClass();
                // Mode 0 passes the code as the first argument and uses a fixed key from
                // keyFor(49).
                MathUtils.renderSlot(i, slot, c, ComposerHelpers.keyFor(49));
                unit = unit2;
                break;
            case 1:
                StateContent content = (StateContent) payload;
                ((Integer) obj2).getClass();
                MutableStateFactory.collectLatestInto(i, content, c, ComposerHelpers.keyFor(1));
                unit = unit2;
                break;
            case 2:
                SlotTableReader slotTableReader = (SlotTableReader) payload;
                int flags = (Integer) obj2;
                // Only mode 2 reads the flags, letting the context skip the group; for example,
                // flags 2 give a second argument of false.
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SlotGroup group = slotTableReader.slots.groups.groupAt(i);
                    int start = group.start;
                    ((ContentSlot) group.entry.slot).render(slotTableReader.key, i - start, c, 0);
                    unit = unit2;
                } else {
                    c.skipToGroupEnd();
                    unit = unit2;
                }
                break;
            case 3:
                ComposableContent composable = (ComposableContent) payload;
                ((Integer) obj2).getClass();
                // code | 1 forces the low bit, so code 6 becomes 7 and code 7 stays 7.
                composable.render(ComposerHelpers.keyFor(i | 1), c);
                unit = unit2;
                break;
            case 4:
                TrafficLimit summary = (TrafficLimit) payload;
                ((Integer) obj2).getClass();
                ErrorCause.LimitSummary(summary, c, ComposerHelpers.keyFor(i | 1));
                unit = unit2;
                break;
            default:
                // Any mode other than 0..4 treats the payload as a Quote.
                Quote quote = (Quote) payload;
                ((Integer) obj2).intValue();
                Launcher.launch(quote, c, ComposerHelpers.keyFor(i | 1));
                unit = unit2;
                break;
        }
        return unit;
    }
}
