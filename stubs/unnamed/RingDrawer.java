package unnamed;

/**
 * The connect button's ring (kind 3), drawn on its canvas at the halo radius. No canvas draws here
 * (see {@link Composer}), so it is never called.
 */
public final class RingDrawer implements UnaryCallback {
    public final float radius;
    public final byte kind;

    public RingDrawer(float radius, byte kind) {
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return UnitValue.INSTANCE;
    }
}
