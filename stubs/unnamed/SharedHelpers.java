package unnamed;

/**
 * String-building helpers: appending several pieces to a builder in order.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
