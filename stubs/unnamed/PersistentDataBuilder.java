package unnamed;

import java.util.ArrayList;

/**
 * Stands in for PersistentList.Builder: a mutable copy of the list; build makes the new list,
 * or hands back the original when nothing changed.
 */
public final class PersistentDataBuilder extends ArrayList {
    private final PersistentData origin;

    public PersistentDataBuilder(PersistentData origin) {
        super(origin.items);
        this.origin = origin;
    }

    public PersistentData build() {
        return equals(origin.items) ? origin : new PersistentData(this);
    }
}
