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

    /** The three parts joined, as an outlined string template builds them. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
