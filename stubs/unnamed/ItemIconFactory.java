package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The icon of a context menu item (kind 2: the item's icon resource; 0 and 1: a classification's
 * drawable), drawn in the given color. Nothing is composed by this build's composer.
 */
public final class ItemIconFactory implements Function3<Object, Object, Object, Object> {
    public final Object source;
    public final byte kind;

    public ItemIconFactory(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        ((Composer) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
