package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The loading indicator's content (tag 1) inside its animated visibility, with its click
 * callback. This build's composer composes nothing, so it is never drawn; its body is not part of
 * this source.
 */
public final class IndicatorContent implements Function3<Object, Object, Object, Object> {
    public final Supplier2 onClick;
    public final byte tag;

    public IndicatorContent(Supplier2 onClick, byte tag) {
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
