package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Stands in for AndroidX Core's WindowCompat (under this version's name).
 */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    /** setDecorFitsSystemWindows: whether the decor view keeps its content clear of the system bars. */
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~layoutFlags : visibility | layoutFlags);
    }
}
