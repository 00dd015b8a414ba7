package unnamed;

/** Stands in for Compose foundation's Orientation: the axis a list or scroll runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
