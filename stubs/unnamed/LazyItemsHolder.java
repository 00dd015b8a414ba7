package unnamed;

import java.util.List;

/** Stands in for the data a lazy list shows: its items. */
public final class LazyItemsHolder {
    public final List items;

    public LazyItemsHolder(List items) {
        this.items = items;
    }
}
