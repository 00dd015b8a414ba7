package unnamed;

/**
 * Stands in for the compiler's outlined toString endings under this version's name.
 */
public final class StringFormat2 {
    private StringFormat2() {
    }

    public static String finishWith(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
