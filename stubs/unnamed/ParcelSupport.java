package unnamed;

/**
 * Stands in for Play Billing's parcel helper, whose static field a binder callback reads so that
 * the helper is initialised before the parcel is read; it holds nothing the app uses.
 */
public final class ParcelSupport {
    public static final int MARKER = 0;

    private ParcelSupport() {
    }
}
