package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for the push SDK's ModelStore (under this version's name): the models in order, each
 * change made under a tag ("NORMAL" for a change that is to be persisted and reported).
 */
public class Node2 implements WritableNode {
    public final List items = new ArrayList();
    public String lastTag;

    public void add(IdentifiedItem item, String tag) {
        add(item, tag, -1);
    }

    public void add(IdentifiedItem item, String tag, int index) {
        synchronized (items) {
            if (index < 0 || index > items.size()) {
                items.add(item);
            } else {
                items.add(index, item);
            }
            lastTag = tag;
        }
    }

    public void remove(IdentifiedItem item, String tag) {
        synchronized (items) {
            items.remove(item);
            lastTag = tag;
        }
    }

    public void removeById(String id, String tag) {
        synchronized (items) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (java.util.Objects.equals(((IdentifiedItem) iterator.next()).getId(), id)) {
                    iterator.remove();
                    lastTag = tag;
                    return;
                }
            }
        }
    }
}
