/*
 * Styles a window edge to edge: it calls WindowCompatHelper.setDecorFits with false, colors each
 * bar from its style for the given dark flag, applies both contrast settings, then picks an insets
 * controller by SDK level (35 and up, 30 to 34, older) and marks each bar light exactly when it is
 * not dark.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends SystemBarStyler {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean isStatusBarDark, boolean isNavigationBarDark) {
        WindowCompatHelper.setDecorFits(window, false);
        window.setStatusBarColor(statusBarStyle.colorFor(isStatusBarDark));
        window.setNavigationBarColor(navigationBarStyle.colorFor(isNavigationBarDark));
        WindowFlags.applyStatusBarContrast(window);
        WindowFlags.applyNavigationBarContrast(window);
        int sdk = Build.VERSION.SDK_INT;
        ComposeUtils controller;
        if (sdk >= 35) {
            controller = new InsetsControllerApi35(window);
        } else if (sdk >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = new LegacyInsetsController(window);
        }
        controller.setLightStatusBar(!isStatusBarDark);
        controller.setLightNavigationBar(!isNavigationBarDark);
    }
}
