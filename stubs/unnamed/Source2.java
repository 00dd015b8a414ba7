package unnamed;

import java.util.ArrayList;

/**
 * A list of {@link Entry2} entries a table is built from (see ValueSupplier kind 1).
 */
public final class Source2 {
    public final ArrayList<Entry2> entries;

    public Source2(ArrayList<Entry2> entries) {
        this.entries = entries;
    }
}
