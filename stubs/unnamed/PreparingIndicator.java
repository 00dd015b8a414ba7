package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The connect button's preparing ring, shown inside an animated visibility while it connects. This
 * build's composer composes nothing, so it is never drawn; its body is not part of this source.
 */
public final class PreparingIndicator implements Function3<Object, Object, Object, Object> {
    public final float radius;
    public final float size;

    public PreparingIndicator(float radius, float size) {
        this.radius = radius;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
