package unnamed;

/**
 * Stands in for the compiler's outlined toString ending under this version's name.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, long value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
