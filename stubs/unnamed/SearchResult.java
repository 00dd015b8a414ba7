package unnamed;

import java.util.List;

/** Compose's AnnotatedString as restored: the text and its (optional) style ranges. */
public final class SearchResult {
    public final List<?> items;
    public final String text;

    public SearchResult(List<?> items, String text) {
        this.items = items;
        this.text = text;
    }
}
