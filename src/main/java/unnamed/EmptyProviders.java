package unnamed;

/**
 * The one shared instance binding 76 hands out after checking its three dependencies.
 */
public final class EmptyProviders {
    public static final EmptyProviders INSTANCE = new EmptyProviders();

    private EmptyProviders() {
    }
}
