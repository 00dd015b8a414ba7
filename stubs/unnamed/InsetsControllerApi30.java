package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * WindowInsetsControllerCompat.Impl30: the insets controller of API 30 and later, for one view's
 * window (or a window): the bars' light appearance is set through the platform's controller.
 */
public class InsetsControllerApi30 extends ComposeUtils {
    public View view;
    public Window window;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }

    public InsetsControllerApi30(Window window) {
        this.window = window;
        this.view = window.getDecorView();
    }

    /** The platform controller of the window, or of the view's window. */
    WindowInsetsController controller() {
        return window != null ? window.getInsetsController() : view.getWindowInsetsController();
    }

    @Override
    public void setLightStatusBar(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBar(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    private void setAppearance(boolean light, int mask) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? mask : 0, mask);
        }
    }
}
