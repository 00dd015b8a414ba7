package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** items(list)'s content type by index (kind 0): the default content type, none. */
public final class LazyItemFactory implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public LazyItemFactory(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
