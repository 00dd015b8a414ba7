package unnamed;

/** The settings navigation's route to sharing the app. */
public final class ShareRoute {
    /**
     * The only instance; without an equals, routes compare by identity.
     */
    public static final ShareRoute INSTANCE = new ShareRoute();

    private ShareRoute() {
    }

    @Override
    public String toString() {
        return "ShareRoute";
    }
}
