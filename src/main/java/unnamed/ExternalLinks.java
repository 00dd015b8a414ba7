package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's web pages (terms of use, privacy policy) in the phone's browser. */
public final class ExternalLinks {
    private ExternalLinks() {
    }

    /** Opens the address given by the string urlRes; nothing happens when no browser can. */
    public static void open(Context context, int urlRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlRes)));
        // context may not be an activity, and starting an activity from one without this flag
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Logged and not rethrown, so a phone with no browser never crashes the caller.
            AppLog.logger.log("no app opens " + intent.getData());
        }
    }
}
