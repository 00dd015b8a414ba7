package unnamed;

/** Stands in for Compose foundation's Orientation under this version's name bb4: the axis a slider or scroll runs along. */
public enum bb4 {
    Vertical,
    Horizontal
}
