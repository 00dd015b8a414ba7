package unnamed;

/** Stands in for Compose's slot-table Anchor: a group's index, negative when counted from the end. */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return location != Integer.MIN_VALUE;
    }
}
