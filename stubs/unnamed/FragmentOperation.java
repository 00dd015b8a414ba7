package unnamed;

/**
 * Stands in for androidx.fragment's SpecialEffectsController.Operation: a fragment's view moving to
 * a final state (its State ordinal; 2, VISIBLE, is the entering one) with the effects that run on
 * the way.
 */
public final class FragmentOperation {
    public final Fragment fragment;
    public int finalState;

    /** The signals of the effects still running; the operation is complete once none is left. */
    public final java.util.HashSet<EffectSignal> runningEffects = new java.util.HashSet<>();
    public boolean isComplete;

    public FragmentOperation(Fragment fragment, int finalState) {
        fragment.getClass();
        this.fragment = fragment;
        this.finalState = finalState;
    }

    /** One effect has finished; the last one to finish completes the operation. */
    public void completeSpecialEffect(EffectSignal signal) {
        if (runningEffects.remove(signal) && runningEffects.isEmpty()) {
            isComplete = true;
        }
    }
}
