package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * What the browser's address bar tells apart: a full address (with its http or https scheme) and a
 * bare domain (labels and a top-level domain, an optional path); anything else is searched for.
 */
public final class SearchPatterns {
    public static final Regex fullUrl = new Regex("^https?://[^\\s/$.?#][^\\s]*$", RegexOption.IGNORE_CASE);
    /**
     * Hyphens are allowed only inside a label. For example "my-site.org:8080/x" matches, but
     * "localhost" does not, because it has no dot and no top-level domain.
     */
    public static final Regex domain = new Regex("^([a-z0-9]([a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,}(:[0-9]{1,5})?(/[^\\s]*)?$", RegexOption.IGNORE_CASE);

    private SearchPatterns() {
    }
}
