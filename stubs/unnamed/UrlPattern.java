package unnamed;

import android.net.Uri;

/**
 * Stands in for Navigation's deep link (NavDeepLink) as this version names it: the URI pattern a
 * deep link matches. Its path, query and fragment matchers (DeepLinkParts) are built from the
 * pattern by ToggleAutofillHelper kind 17.
 */
public final class UrlPattern {
    public final Uri pattern;

    public UrlPattern(Uri pattern) {
        this.pattern = pattern;
    }
}
