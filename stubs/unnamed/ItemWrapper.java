package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** The label of a context menu item of its own (kind 9): its label resource's text. */
public final class ItemWrapper implements Function1<Object, Object> {
    public final MenuItemEntry entry;
    public final byte kind;

    public ItemWrapper(MenuItemEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return ((Context) context).getString(entry.labelRes);
    }
}
