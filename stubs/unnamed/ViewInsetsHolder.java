package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * Stands in for Compose foundation's WindowInsetsHolder: one holder per view (kept in
 * {@link #instances}), which listens to the view's window insets while at least one composable reads
 * them and keeps the latest ones.
 */
public final class ViewInsetsHolder {
    /** The holder of each view; weak, so a view that goes away takes its holder with it. */
    public static final WeakHashMap<View, ViewInsetsHolder> instances = new WeakHashMap<>();

    public final View view;
    public WindowInsets insets;
    private int accessors;

    public ViewInsetsHolder(View view) {
        this.view = view;
    }

    /** A reader starts: the first one installs the insets listener and asks for the insets. */
    public void incrementAccessors(View view) {
        if (accessors == 0) {
            view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                insets = windowInsets;
                return windowInsets;
            });
            // Unlike Compose's holder, no attach-state listener or insets animation callback is
            // installed here.
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        accessors++;
    }

    /** A reader stops: the last one removes the listener. */
    public void decrementAccessors(View view) {
        accessors--;
        if (accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }
}
