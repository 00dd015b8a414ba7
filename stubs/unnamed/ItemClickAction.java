package unnamed;

import kotlin.jvm.functions.Function0;

/** The click of a context menu item of its own (kind 17): runs the item's action with the menu's session. */
public final class ItemClickAction implements Function0<Object> {
    public final MenuItemEntry entry;
    public final ItemsSink sink;
    public final byte kind;

    public ItemClickAction(MenuItemEntry entry, ItemsSink sink, byte kind) {
        this.entry = entry;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        entry.onClick.invoke(sink);
        return kotlin.Unit.INSTANCE;
    }
}
