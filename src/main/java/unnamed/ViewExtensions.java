package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** The screens' view helpers: click actions and visibility. */
public final class ViewExtensions {
    /** A second click within this time of the last one handled is dropped by setOnSafeClick. */
    public static final long SAFE_CLICK_INTERVAL_MS = 500L;

    private ViewExtensions() {
    }

    /** Runs the action with the clicked view on each click. */
    public static void setOnClick(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                action.invoke(clicked);
            }
        });
    }

    /** Like setOnClick, but a click that follows the last handled one too closely is dropped. */
    public static void setOnSafeClick(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickAt = -SAFE_CLICK_INTERVAL_MS;

            @Override
            public void onClick(View clicked) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickAt < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickAt = now;
                action.invoke(clicked);
            }
        });
    }

    /** Shown when true, gone (taking no space) when false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
