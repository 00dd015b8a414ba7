package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items a sheet shows, in order. */
public class ItemList {
    private final List<Object> items;

    public ItemList(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
