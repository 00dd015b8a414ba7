package unnamed;

/**
 * The route of the welcome screen shown at the first start. Its serial name is "Welcome".
 */
public final class WelcomeSource {
    public static final WelcomeSource INSTANCE = new WelcomeSource();

    /**
     * The private constructor keeps INSTANCE the only route object.
     */
    private WelcomeSource() {
    }

    @Override
    public final String toString() {
        return "Welcome";
    }
}
