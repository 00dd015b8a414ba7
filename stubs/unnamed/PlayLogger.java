package unnamed;

import android.util.Log;
import java.util.Locale;

/**
 * Stands in for Play Core's internal logger: messages go to logcat under the "PlayCore" tag,
 * prefixed with the logger's own tag.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    /** The message with its arguments, behind the logger's tag. */
    public static String format(String tag, String format, Object... args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (java.util.IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + format, e);
                message = format + " [" + android.text.TextUtils.join(", ", args) + "]";
            }
        }
        return tag + " : " + message;
    }
}
