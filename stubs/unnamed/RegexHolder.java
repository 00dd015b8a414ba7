package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * Stands in for kotlin.text.Regex as this version names it, and hands on to it: pattern is the
 * compiled java.util.regex.Pattern that the Kotlin regex wraps.
 */
public final class RegexHolder {
    public final Pattern pattern;
    public final Regex regex;

    public RegexHolder(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
        this.regex = new Regex(this.pattern);
    }

    /** Whether the whole name matches (Regex.matches). */
    public boolean matchesName(CharSequence input) {
        return regex.matches(input);
    }

    /** Regex.find: the first match at or after start, or null. */
    public RegexMatch find(CharSequence input, int start) {
        return RegexMatch.of(regex.find(input, start));
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
