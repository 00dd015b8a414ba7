package unnamed;

import java.util.regex.Pattern;

/** Stands in for kotlin.text.Regex as NavDeepLink's parser uses it: the compiled pattern, and whether a whole name matches it. */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public boolean matchesName(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
