package unnamed;

/**
 * Stands in for the compiler's outlined toString endings under this version's name.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String finish(int value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String withFlag(String prefix, boolean flag) {
        return prefix + flag;
    }
}
