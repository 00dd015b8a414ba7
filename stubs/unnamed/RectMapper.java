package unnamed;

import android.app.PendingIntent;
import android.net.Uri;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for library helpers that this version keeps under one name: sending a text toolbar
 * action's PendingIntent (Compose's RemoteAction menu items) and the regex builder of Navigation's
 * deep link parser.
 */
public final class RectMapper {
    private RectMapper() {
    }

    /** Sends the action's intent; an intent cancelled by its owner is ignored. */
    public static void sendIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }

    /**
     * Appends the regex of one part of a deep link pattern to builder: the literal text quoted,
     * each "{name}" placeholder as a lazy capture group whose name is added to params. A name
     * already used elsewhere in the pattern (names) fails.
     */
    public static void appendSegment(Uri uri, String segment, List params, StringBuilder builder, Set names) {
        Matcher matcher = DeepLinkRegexes.placeholder.pattern.matcher(segment);
        int appendPos = 0;
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!names.add(name)) {
                throw new IllegalArgumentException("Duplicate placeholder name [" + name + "] found in [" + uri + "].");
            }
            params.add(name);
            if (matcher.start() > appendPos) {
                builder.append(Pattern.quote(segment.substring(appendPos, matcher.start())));
            }
            builder.append("([^/]+?)");
            appendPos = matcher.end();
        }
        if (appendPos < segment.length()) {
            builder.append(Pattern.quote(segment.substring(appendPos)));
        }
    }
}
