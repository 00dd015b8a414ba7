package unnamed;

/**
 * Stands in for the input of an access request; DEFAULT asks with no extra options.
 */
public final class LaunchOptions {
    public static final LaunchOptions DEFAULT = new LaunchOptions();
}
