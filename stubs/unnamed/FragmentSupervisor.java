package unnamed;

import android.util.Log;

/**
 * Stands in for AndroidX's FragmentManager log switch: a level is logged when the FragmentManager
 * tag is loggable at it.
 */
public final class FragmentSupervisor {
    private FragmentSupervisor() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
