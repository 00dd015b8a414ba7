package unnamed;

import java.util.List;

/**
 * Stands in for Compose's AnnotatedString under this version's name hi: the text b and its span
 * styles c (gi ranges of SpanStyle styles; null when there are none).
 */
public final class hi {
    public final String b;
    public final List c;

    public hi(String b, List c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return b;
    }
}
