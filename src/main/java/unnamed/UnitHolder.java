/*
 * Marker type with a single shared instance; the private constructor stops further instances.
 */
package unnamed;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();

    private UnitHolder() {
    }
}
