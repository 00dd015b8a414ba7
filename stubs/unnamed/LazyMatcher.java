package unnamed;

/** Stands in for the seed of Regex.findAll's sequence (kind 13): the first match of the regex in the input. */
public final class LazyMatcher {
    public final RegexHolder regex;
    public final CharSequence input;
    public final byte kind;

    public LazyMatcher(RegexHolder regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    public RegexMatch first() {
        return RegexMatch.find(regex.pattern, input, 0);
    }
}
