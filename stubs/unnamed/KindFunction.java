package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas picked by kind: 19 draws only the content of the draw scope it gets.
 */
public final class KindFunction implements Function1<Object, Object> {
    public final byte kind;

    public KindFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((CacheScope.ContentDrawer) scope).drawContent();
        return UnitValue.INSTANCE;
    }
}
