package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

/**
 * Stands in for kotlin.text.MatchResult as this version names it, and hands on to it: groups are
 * the match's groups by index (0 the whole match), each null where that group took no part.
 */
public final class RegexMatch {
    public final MatchResult result;
    public final List<GroupValue> groups;

    public RegexMatch(MatchResult result) {
        this.result = result;
        ArrayList<GroupValue> values = new ArrayList<>();
        for (MatchGroup group : result.getGroups()) {
            values.add(group == null ? null : new GroupValue(group.getValue()));
        }
        this.groups = values;
    }

    static RegexMatch of(MatchResult result) {
        return result == null ? null : new RegexMatch(result);
    }

    /** The next match in the same input, or null when there is none. */
    public RegexMatch next() {
        return of(result.next());
    }
}
