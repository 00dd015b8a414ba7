package unnamed;

/** Stands in for the step of Regex.findAll's sequence: from one match to the next. */
public enum MatchStep {
    NEXT;

    public RegexMatch apply(RegexMatch match) {
        return match.next();
    }
}
