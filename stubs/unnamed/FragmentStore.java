package unnamed;

import java.util.HashMap;

/**
 * Stands in for AndroidX's FragmentManagerViewModel: the retained fragments, kept across
 * configuration changes by their ids.
 */
public final class FragmentStore {
    public final HashMap<String, Fragment> retainedFragments = new HashMap<>();

    public final void removeRetainedFragment(Fragment fragment) {
        // Removes even after state is saved, where FragmentManagerViewModel ignores the call.
        retainedFragments.remove(fragment.mWho);
    }
}
