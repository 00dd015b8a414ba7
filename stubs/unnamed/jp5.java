package unnamed;

/** Stands in for Compose's Shape under this version's name jp5: the outline a surface is clipped and drawn to. */
public interface jp5 {
}
