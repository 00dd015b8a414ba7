package unnamed;

import java.util.List;

/** Stands in for the context menu's data: its items in order. */
public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }
}
