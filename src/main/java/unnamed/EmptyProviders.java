package unnamed;

/**
 * The one shared instance binding 76 hands out after checking its three dependencies; the home
 * view model's provider takes it as the certificatePinner binding (PinnerConfig).
 */
public final class EmptyProviders implements PinnerConfig {
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final EmptyProviders INSTANCE = new EmptyProviders();

    private EmptyProviders() {
    }
}
