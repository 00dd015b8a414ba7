package unnamed;

import java.util.Collections;

/** Controls a bottom sheet listing items; its state is read through {@link SheetLookup}. */
public class SheetController {
    public volatile SheetState state = new SheetState(new ItemList(Collections.emptyList()));

    /** What the sheet shows. */
    public static final class SheetState {
        public final ItemList items;

        public SheetState(ItemList items) {
            this.items = items;
        }
    }
}
