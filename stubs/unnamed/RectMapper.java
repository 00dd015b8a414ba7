package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stands in for NavDeepLink's buildRegex: appends one segment of a pattern to the regex, each {name} placeholder as a capture group whose name joins the arguments; a name may appear once in a pattern. */
public final class RectMapper {
    private RectMapper() {
    }

    /** Sends a remote action's intent; one that was cancelled meanwhile is only logged. */
    public static void sendIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.w("RemoteAction", "action intent was cancelled", e);
        }
    }

    public static void appendSegment(Uri uri, String segment, List params, StringBuilder builder, Set placeholderNames) {
        Matcher matcher = DeepLinkRegexes.placeholder.pattern.matcher(segment);
        int appended = 0;
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!placeholderNames.add(name)) {
                throw new IllegalArgumentException("Duplicate placeholder name [" + name + "] found in [" + uri + "].");
            }
            params.add(name);
            if (matcher.start() > appended) {
                builder.append(Pattern.quote(segment.substring(appended, matcher.start())));
            }
            builder.append("([^/]+?)");
            appended = matcher.end();
        }
        if (appended < segment.length()) {
            builder.append(Pattern.quote(segment.substring(appended)));
        }
    }
}
