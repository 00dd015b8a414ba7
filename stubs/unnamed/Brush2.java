package unnamed;

/** Stand-in for Compose's Brush (a gradient or a solid color to paint with) under this version's name. */
public interface Brush2 {
}
