package unnamed;

import java.util.List;

/** Stands in for a lazy list's item content: the items and the composable each one is shown with. */
public final class ItemContent {
    public final List items;
    public final Function3 content;

    public ItemContent(List items, Function3 content) {
        this.items = items;
        this.content = content;
    }
}
