package unnamed;

/**
 * Stands in for the regexes of Navigation's deep link parser: placeholder is its fill-in pattern,
 * an argument placeholder "{name}" whose group 1 is the name.
 */
public final class DeepLinkRegexes {
    public static final RegexHolder placeholder = new RegexHolder("\\{(.+?)\\}", 0);

    private DeepLinkRegexes() {
    }
}
