package unnamed;

import java.util.List;

/** Stands in for a lazy list's key function (kind 7): the key of the item at an index, through the key function when one is given. */
public final class ItemProvider implements UnaryFunction {
    public final Object keyOf;
    public final List items;
    public final byte kind;

    public ItemProvider(Object keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        return keyOf instanceof UnaryFunction ? ((UnaryFunction) keyOf).invoke(item) : item;
    }
}
