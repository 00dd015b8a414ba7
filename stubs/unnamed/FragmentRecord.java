package unnamed;

/**
 * Stands in for AndroidX's FragmentStateManager: the record the fragment store keeps for one active
 * fragment.
 */
public final class FragmentRecord {
    public final Fragment fragment;

    public FragmentRecord(Fragment fragment) {
        this.fragment = fragment;
    }
}
