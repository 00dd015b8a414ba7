package unnamed;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;

/** Crashlytics' CommonUtils.closeOrLog: closes quietly, logging a failure with the message. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
