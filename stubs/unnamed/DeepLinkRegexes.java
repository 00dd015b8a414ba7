package unnamed;

/** Stands in for NavDeepLink's placeholder pattern: a {name} in a path segment or query value. */
public final class DeepLinkRegexes {
    public static final RegexHolder placeholder = new RegexHolder("\\{(.+?)\\}", 0);

    private DeepLinkRegexes() {
    }
}
