package unnamed;

import java.util.List;

/** Stands in for a parsed part of a deep-link pattern: its regex and the argument names it captures, in order. */
public final class PatternParts {
    public final RegexHolder regex;
    public final List params;

    public PatternParts(RegexHolder regex, List params) {
        this.regex = regex;
        this.params = params;
    }
}
