package unnamed;

/** Stands in for the bounds part of a Compose layout spec (LayoutSpec.getBounds()); callers only pass it on. */
public interface LayoutBounds {
}
