package unnamed;

/** Stands in for NavDeepLink's parsed pattern: the path pattern, the query parameter specs and the fragment pattern (none when the pattern has no fragment). */
public final class DeepLinkParts {
    public final PatternParts path;
    public final ParamMapBuilder query;
    public final PatternParts fragment;

    public DeepLinkParts(PatternParts path, ParamMapBuilder query, PatternParts fragment) {
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }
}
