package unnamed;

/** Stands in for Compose's Shape: the outline a surface is clipped and drawn to. */
public interface ComposeShape {
}
