package unnamed;

import java.util.LinkedHashSet;

/** androidx.collection's MutableScatterSet as a selection keeps it: items in the order they were added. */
public final class MutableItemSet extends LinkedHashSet<Object> {
}
