package unnamed;

/** Stand-in for AndroidX Lifecycle's CreationExtras.Empty: extras with no values. */
public final class EmptyExtras extends Extras {
    public static final EmptyExtras instance = new EmptyExtras();

    private EmptyExtras() {
    }
}
