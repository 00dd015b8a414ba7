package unnamed;

/**
 * The route of the main screen (the bottom-bar tabs). Its serial name is "Main".
 */
public final class MainSource {
    /**
     * The only instance, since the constructor is private.
     */
    public static final MainSource INSTANCE = new MainSource();

    private MainSource() {
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
