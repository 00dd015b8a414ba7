package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for kotlinx.collections.immutable's PersistentList, the value a Compose snapshot
 * list keeps in its record: an unmodifiable list, changed only through a builder that makes a new one.
 */
public final class PersistentData {
    public static final PersistentData EMPTY = new PersistentData(Collections.emptyList());

    public final List items;

    public PersistentData(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    public PersistentDataBuilder builder() {
        return new PersistentDataBuilder(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersistentData && ((PersistentData) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
