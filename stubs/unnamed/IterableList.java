package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the pre-sized list the notification builder merges person entries in.
 */
public final class IterableList extends ArrayList<String> {
    public IterableList(int capacity) {
        super(capacity);
    }
}
