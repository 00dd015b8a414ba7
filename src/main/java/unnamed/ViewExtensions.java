package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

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
            // Starting one interval back means the first click is always handled, even right after
            // boot.
            private long lastClickAt = -SAFE_CLICK_INTERVAL_MS;

            @Override
            public void onClick(View clicked) {
                // elapsedRealtime is used rather than wall time, so changing the clock neither
                // blocks clicks nor lets doubles through.
                long now = SystemClock.elapsedRealtime();
                // Example: after a handled click at 1000 ms, a click at 1400 is dropped and one at
                // 1500 runs.
                if (now - lastClickAt < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                // Only handled clicks reset the timer, so steady tapping still acts once every 500
                // ms.
                lastClickAt = now;
                action.invoke(clicked);
            }
        });
    }

    /** Shown when true, gone (taking no space) when false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fills a spinner with one plain row per option (the option's text), in the given order. */
    public static void bindSpinner(Spinner spinner, List<?> options) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(spinner.getContext(),
                android.R.layout.simple_spinner_item, new java.util.ArrayList<Object>(options));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
