/*
 * Chain of extra-data layers, each holding its own CompactMap and an optional parent. A parent
 * must already be frozen when a child is built. freeze() seals a layer once and may return the
 * parent in place of an empty child. Marker lookups and toString walk from the layer up through
 * every ancestor.
 */
package unnamed;

public abstract class SpanExtras {

    public final SpanExtras parent;

    public final CompactMap extras;

    public static final SpanExtraKey MARKER = new SpanExtraKey();

    public boolean frozen = false;

    public SpanExtras(SpanExtras parent, CompactMap extras) {
        if (parent != null) {
            // Building on an unfrozen parent fails the state check, so a parent's layer is sealed
            // before children exist.
            DatabaseQuery.checkState(parent.frozen);
        }
        this.parent = parent;
        this.extras = extras;
    }

    public final SpanExtras freeze() {
        // A second freeze() reaches ErrorUtil.fail, and null is returned only if fail returns
        // normally.
        if (!this.frozen) {
            this.frozen = true;
            SpanExtras parent = this.parent;
            // An empty child adds nothing, so the parent can stand in for it
            return (parent == null || !this.extras.isEmpty()) ? this : parent;
        }
        ErrorUtil.fail("Already frozen");
        return null;
    }

    public final boolean containsMarker() {
        // True when this layer or any ancestor holds the MARKER key; the search stops at the first
        // layer that has it.
        if (!this.extras.containsKey(MARKER)) {
            SpanExtras parent = this.parent;
            return parent != null && parent.containsMarker();
        }
        return true;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("SpanExtras<");
        SpanExtras current = this;
        while (current != null) {
            // Entries print layer by layer, child first, each followed by ", ". For example, one
            // entry a over a parent entry b gives SpanExtras<[a], [b], >.
            for (int i = 0; i < current.extras.size; i++) {
                append.append('[').append(current.extras.entryAt(i)).append("], ");
            }
            current = current.parent;
        }
        append.append('>');
        return append.toString();
    }
}
