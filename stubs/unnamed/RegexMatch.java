package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stands in for kotlin.text.MatchResult: the groups of one match (null where a group took no part) and the next match in the same input. */
public final class RegexMatch {
    public final List<GroupValue> groups;
    private final Pattern pattern;
    private final CharSequence input;
    private final int start;
    private final int end;

    private RegexMatch(Matcher matcher, Pattern pattern, CharSequence input) {
        this.pattern = pattern;
        this.input = input;
        this.start = matcher.start();
        this.end = matcher.end();
        ArrayList<GroupValue> found = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String text = matcher.group(i);
            found.add(text == null ? null : new GroupValue(text));
        }
        this.groups = found;
    }

    /** The first match at or after from; null when there is none. */
    public static RegexMatch find(Pattern pattern, CharSequence input, int from) {
        Matcher matcher = pattern.matcher(input);
        return from <= input.length() && matcher.find(from) ? new RegexMatch(matcher, pattern, input) : null;
    }

    /** The match after this one; an empty match moves on by one character. */
    public RegexMatch next() {
        int from = end == start ? end + 1 : end;
        return find(pattern, input, from);
    }
}
