package unnamed;

/**
 * Stands in for androidx.fragment's SpecialEffectsController.Operation: a fragment's view moving to
 * a final state (its State ordinal; 2, VISIBLE, is the entering one) with the effects that run on
 * the way.
 */
public final class FragmentOperation {
    public final Fragment fragment;
    public int finalState;

    public FragmentOperation(Fragment fragment, int finalState) {
        fragment.getClass();
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
