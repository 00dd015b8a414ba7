package unnamed;

import java.util.List;

/**
 * Stands in for one matcher of a Navigation deep link: the regex built from a part of the pattern
 * and the argument names its capture groups give, in group order.
 */
public final class PatternParts {
    public final RegexHolder regex;
    public final List params;

    public PatternParts(RegexHolder regex, List params) {
        this.regex = regex;
        this.params = params;
    }
}
