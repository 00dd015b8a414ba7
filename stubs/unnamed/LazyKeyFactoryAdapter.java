package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** items(list, key)'s key by index (kind 6): the key function applied to the item at the index. */
public final class LazyKeyFactoryAdapter implements Function1<Object, Object> {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public LazyKeyFactoryAdapter(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
