package unnamed;

import java.util.List;

/** Compose's LocaleList of a text style: the language tags in order. */
public final class Gradient {
    public final List<String> tags;

    public Gradient(List<String> tags) {
        this.tags = tags;
    }
}
