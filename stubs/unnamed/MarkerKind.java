package unnamed;

/**
 * A library marker object told apart by its kind (ProtoWriter2 keeps kind 16); Marker is the
 * marker interface, which cannot be made itself.
 */
public final class MarkerKind implements Marker {
    public final byte kind;

    public MarkerKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Marker(" + kind + ")";
    }
}
