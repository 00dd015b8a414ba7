package unnamed;

import android.view.View;

/**
 * A holder of one value, contents. Made from a view it is the window-insets controller of API
 * levels below 30 (WindowInsetsControllerCompat.Impl20), which works on that view.
 */
public final class Holder2 {
    public final Object contents;
    public final View view;

    public Holder2(Object contents) {
        this.contents = contents;
        this.view = null;
    }

    public Holder2(View view) {
        this.contents = view;
        this.view = view;
    }
}
