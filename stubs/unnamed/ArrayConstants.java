package unnamed;

/**
 * Stands in for an internal holder of the Play Billing library (a shared empty array) that the
 * purchase constructor ({@link PurchaseRecord}) reads so that it is initialised first.
 */
public final class ArrayConstants {
    public static final Object[] values = new Object[0];

    private ArrayConstants() {
    }
}
