package unnamed;

/** Stands in for OkHttp's rule of which headers carry secrets, whose values are left out of messages. */
public final class HeaderRules {
    private HeaderRules() {
    }

    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
