package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a lazy list's item (kind 12): the item itself, so an item keeps its place when the list changes. */
public final class LazyKeyFactory implements Function1<Object, Object> {
    public final byte kind;

    public LazyKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
