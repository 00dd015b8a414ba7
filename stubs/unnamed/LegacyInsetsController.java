package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * WindowInsetsControllerCompat.Impl20/23/26: the insets controller below API 30, which sets the
 * light-bar flags of the window's decor view (status bar from API 23, navigation bar from 26).
 */
public final class LegacyInsetsController extends ComposeUtils {
    private final Window window;

    public LegacyInsetsController(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Leaves window flags; the compat class clears translucent status first.
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    @Override
    public void setLightNavigationBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 26) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    private void setFlag(int flag, boolean on) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }
}
