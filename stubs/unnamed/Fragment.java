package unnamed;

import java.util.UUID;

/**
 * Stands in for AndroidX's Fragment as the fragment manager's bookkeeping sees it: this version's
 * fragment base plus the unique id the manager keys it by and the retain-instance flag.
 */
public class Fragment extends BaseFragment {
    public String mWho = UUID.randomUUID().toString();
    public boolean mRetainInstance;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mWho + "}";
    }
}
