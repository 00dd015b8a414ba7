package unnamed;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One "Key = Value" line of a WireGuard config section (WireGuard's Attribute). LIST_SEPARATOR
 * splits list values such as AllowedIPs.
 */
public final class ConfigLine {
    public static final Pattern LIST_SEPARATOR = Pattern.compile("\\s*,\\s*");
    private static final Pattern LINE = Pattern.compile("^\\s*([a-zA-Z]+)\\s*=\\s*(.*)$");

    public final String key;
    public final String value;

    public ConfigLine(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** The key and trimmed value of a line, or empty when the line is not "Key = Value". */
    public static Optional<ConfigLine> parse(CharSequence line) {
        Matcher matcher = LINE.matcher(line);
        if (!matcher.matches()) {
            return Optional.empty();
        }
        return Optional.of(new ConfigLine(matcher.group(1), matcher.group(2).trim()));
    }
}
