package unnamed;

import android.view.Window;

/**
 * WindowInsetsControllerCompat.Impl35: the insets controller of API 35 and later; the bars'
 * appearance is set as on API 30.
 */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
