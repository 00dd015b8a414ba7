/*
 * Re-runs one of four composables with the arguments captured at construction, serving as the
 * callback that restarts a group. kind picks the target and how first, second and third are cast.
 * enabled goes unchanged to every target, and flags has bit 0 forced before updateChangedFlags.
 * The constructor that takes kind lets the caller choose the target, while the other two fix kind
 * at 0 and 3.
 */
package unnamed;

/** Re-invokes one of several composables, chosen by {@link #kind}, with updated change flags. */
public final class DispatchingComposable implements Lambda2 {
    /**
     * 0, 1 and 2 select specific targets; 3 and any other value fall to the default case, which
     * calls ScopeFactory.compose.
     */
    public final byte kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    /**
     * Change mask from the original call, reused on every re-run.
     */
    public final int flags;

    public DispatchingComposable(Object first, boolean enabled, ContentSource second, ContentSource third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind at 0, the ButtonSpecs.layout path.
     */
    public DispatchingComposable(pn3 first, boolean enabled, ContentBuilder second, ContentProvider third, RowOptions options, int flags) {
        this.kind = 0;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind at 3, which reaches the default case; the two slots go into second and third in
     * parameter order.
     */
    public DispatchingComposable(SlotContent second, SlotContent third, boolean enabled, pn3 first, int flags) {
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0: {
                pn3 modifier = (pn3) first;
                ContentBuilder builder = (ContentBuilder) second;
                ContentProvider provider = (ContentProvider) third;
                ez1 composer = (ez1) composerArg;
                // OR-ing 1 sets bit 0 of the original flags before conversion, so flags 6 becomes
                // 7; each case does the same.
                int updated = ComposerHelpers.updateChangedFlags(flags | 1);
                // The fifth argument is always null on this path.
                ButtonSpecs.layout(modifier, enabled, builder, provider, null, composer, updated);
                return unit;
            }
            case 1: {
                ItemModel model = (ItemModel) first;
                SlotLambda firstSlot = (SlotLambda) second;
                SlotLambda secondSlot = (SlotLambda) third;
                ez1 composer = (ez1) composerArg;
                int updated = ComposerHelpers.updateChangedFlags(flags | 1);
                ItemRows.show(model, enabled, firstSlot, secondSlot, composer, updated);
                return unit;
            }
            case 2: {
                ItemState state = (ItemState) first;
                Supplier2 firstSupplier = (Supplier2) second;
                Supplier2 secondSupplier = (Supplier2) third;
                ez1 composer = (ez1) composerArg;
                int updated = ComposerHelpers.updateChangedFlags(flags | 1);
                FontCallbackHolder.display(state, enabled, firstSupplier, secondSupplier, composer, updated);
                return unit;
            }
            default: {
                SlotContent firstContent = (SlotContent) second;
                SlotContent secondContent = (SlotContent) third;
                pn3 modifier = (pn3) first;
                ez1 composer = (ez1) composerArg;
                int updated = ComposerHelpers.updateChangedFlags(flags | 1);
                ScopeFactory.compose(firstContent, secondContent, enabled, modifier, composer, updated);
                return unit;
            }
        }
    }
}
