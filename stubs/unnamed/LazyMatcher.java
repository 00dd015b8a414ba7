package unnamed;

/**
 * Stands in for the seed lambda of Kotlin's Regex.findAll as this version names it: its body is
 * chosen by kind; kind 13 finds the first match of regex in input (from index 0), or null.
 */
public final class LazyMatcher implements FlowProducer {
    public final RegexHolder regex;
    public final CharSequence input;
    public final byte kind;

    public LazyMatcher(RegexHolder regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return regex.find(input, 0);
    }
}
