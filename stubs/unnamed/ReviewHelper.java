package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Play Core's in-app review service client: it reaches the Play Store's review
 * service through a bound connection. No Play Store runs where this stand-in does, so there is no
 * service, and every request fails with PLAY_STORE_NOT_FOUND (-1).
 */
public final class ReviewHelper {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    /** The bound review service; null when the Play Store is not there. */
    public final Service service;

    public ReviewHelper(Context context) {
        this.packageName = context.getPackageName();
        this.service = null;
    }

    /** The bound connection to the store's review service, whose requests run on its handler. */
    public static final class Service {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}
