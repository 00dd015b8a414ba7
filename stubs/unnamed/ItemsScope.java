package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the builder scope of a context menu: the entries built, items and separators in order. */
public final class ItemsScope {
    public final List<Object> entries = new ArrayList<>();

    /** item(label, leadingIcon, onClick) through Kotlin's default arguments. */
    public static void addItemDefault(ItemsScope scope, Object label, ComposableBlock icon, Object onClick, int mask) {
        // The mask is ignored, so arguments meant to take their defaults are kept as passed.
        scope.entries.add(new Item(label, icon, onClick));
    }

    /** One item of the menu: its label (a function of the context), its icon and its click. */
    public static final class Item {
        public final Object label;
        public final ComposableBlock icon;
        public final Object onClick;

        public Item(Object label, ComposableBlock icon, Object onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }
}
