package unnamed;

import java.util.List;

/**
 * Stands in for Compose's AnnotatedString: the text b and its span
 * styles c (AnnotatedStringRange ranges of SpanStyle styles; null when there are none).
 */
public final class AnnotatedString {
    public final String b;
    public final List c;

    public AnnotatedString(String b, List c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return b;
    }
}
