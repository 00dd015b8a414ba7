package unnamed;

import android.app.Activity;
import kotlin.Unit;

/**
 * Stands in for the system-bar styling composable: a(changed,
 * defaults, color) sets the hosting activity's status and navigation bar color (a packed sRGB
 * color) after each composition.
 */
public final class SystemBarColorEffect {
    private SystemBarColorEffect() {
    }

    public static void a(int changed, int defaults, long color, Composer composer) {
        Activity activity = (Activity) composer.consume(LocalActivity.a);
        int argb = (int) (color >>> 32);
        ComposeEffects.o(() -> {
            if (activity != null) {
                activity.getWindow().setStatusBarColor(argb);
                activity.getWindow().setNavigationBarColor(argb);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
