package unnamed;

/**
 * The app's top-level screens a route can lead to.
 */
public enum Screen {
    /**
     * The only screen. Route compares screens with ==, which is exact for enum constants.
     */
    HOME
}
