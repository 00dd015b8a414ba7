package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stands in for AndroidX Activity's EdgeToEdgeImpl (under this version's name): one way, picked by
 * SDK level, of laying a window out behind the system bars and styling the bars.
 */
public abstract class SystemBarStyler {
    public abstract void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean isStatusBarDark, boolean isNavigationBarDark);
}
