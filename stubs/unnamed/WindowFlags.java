package unnamed;

import android.os.Build;
import android.view.Window;

/**
 * Stands in for the contrast steps of AndroidX Activity's EdgeToEdge (under this version's name):
 * the bars keep the colors set on them, with no contrast scrim laid over by the system.
 */
public final class WindowFlags {
    private WindowFlags() {
    }

    public static void applyStatusBarContrast(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
        }
    }

    public static void applyNavigationBarContrast(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
