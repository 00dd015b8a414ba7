package unnamed;

import java.util.List;

/** Stands in for a lazy list's content-type function (kind 1): every item of the list has the same type. */
public final class KeyProvider implements UnaryFunction {
    public final List items;
    public final byte kind;

    public KeyProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
