package unnamed;

import android.view.View;

/** WindowInsetsControllerCompat.Impl30: the insets controller of API 30 and later, for one view's window. */
public final class InsetsControllerApi30 {
    public View view;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }
}
