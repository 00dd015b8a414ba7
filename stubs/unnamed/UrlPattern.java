package unnamed;

import android.net.Uri;

/** Stands in for Navigation's NavDeepLink as its pattern parser reads it: the URI pattern. */
public class UrlPattern {
    public final Uri pattern;

    public UrlPattern(Uri pattern) {
        this.pattern = pattern;
    }
}
