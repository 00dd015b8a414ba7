package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stand-in for the Jetpack Compose runtime's updateChangedFlags under the name composable lambdas
 * of this version call it by: the flags a restarted group passes on to its function.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
