/*
 * Replays one of two composable helpers with stored arguments: kind 0 calls UiHelpers.toggleRow
 * and any other kind calls TextHelpers.toggleIndicator, each with the stored flag and modifier,
 * the composer from the first argument and the adjusted changed bits; the second argument is
 * ignored and the unit singleton is returned.
 */
package unnamed;

public final class ComposeCallback implements BiCallback {
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ComposeCallback(boolean flag, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        boolean flag = this.flag;
        Composer currentComposer = (Composer) composer;
        // Bit 0 is set whatever the stored value holds, the same step the restart blocks in
        // ComposeUtils take before calling their function again.
        int updated = changed | 1;
        switch (kind) {
            case 0:
                UiHelpers.toggleRow(flag, modifier, currentComposer, ComposerHelpers.updateChangedFlags(updated));
                return unit;
            default:
                TextHelpers.toggleIndicator(flag, modifier, currentComposer,
                        ComposerHelpers.updateChangedFlags(updated));
                return unit;
        }
    }
}
