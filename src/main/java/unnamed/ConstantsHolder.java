/*
 * Exposes one static int that is set to zero during class initialization.
 */
package unnamed;

public final class ConstantsHolder {

    public static final int VALUE;

    static {
        VALUE = 0;
        new ConstantsHolder();
    }

    private ConstantsHolder() {
    }
}
