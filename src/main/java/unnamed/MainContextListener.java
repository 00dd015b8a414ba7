package unnamed;

import android.content.Context;

import com.milator.android.ui.activity.MainActivity;

/**
 * The activity's two context-available listeners. 0 (AppCompat's) hands the AppCompat delegate the
 * state it saved under "androidx:appcompat"; the stand-in delegate keeps none, so the bundle is
 * only taken back. 1 (Hilt's) injects the activity from its component, once.
 */
public final class MainContextListener implements BaseCompatActivity.ContextAvailableListener {
    public final MainActivity activity;
    public final byte kind;

    public MainContextListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (kind == 0) {
            // The saved bundle is taken out of the restored state and dropped, and nothing else
            // reads it.
            activity.savedStateController.registry.consumeRestoredStateForKey("androidx:appcompat");
            return;
        }
        // The flag is set before injecting, so a second callback, or one made while b() runs, does
        // not inject again.
        if (!activity.componentInjected) {
            activity.componentInjected = true;
            // The activity has no injected members: injecting it builds its component.
            activity.b();
        }
    }
}
