package unnamed;

/**
 * Stands in for the parsed form of a Navigation deep link pattern: the path matcher, one spec per
 * query parameter (by name) and the fragment matcher, or null when the pattern has no fragment.
 */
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
