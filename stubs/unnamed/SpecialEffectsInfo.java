package unnamed;

/**
 * Stands in for androidx.fragment's DefaultSpecialEffectsController.SpecialEffectsInfo: the
 * fragment operation an animation or transition belongs to and the signal that cancels it.
 */
public abstract class SpecialEffectsInfo {
    public final Object operation;
    public final EffectSignal signal;

    protected SpecialEffectsInfo(Object operation, EffectSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    /** Marks this effect finished: its signal leaves the operation's running effects. */
    public final void finish() {
        if (operation instanceof FragmentOperation) {
            ((FragmentOperation) operation).completeSpecialEffect(signal);
        }
    }
}
