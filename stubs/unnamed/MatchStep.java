package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the function reference MatchResult::next that Kotlin's Regex.findAll hands to
 * generateSequence: NEXT gives the match after the one it is passed.
 */
public final class MatchStep implements Function1<Object, Object> {
    public static final MatchStep NEXT = new MatchStep();

    private MatchStep() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}
