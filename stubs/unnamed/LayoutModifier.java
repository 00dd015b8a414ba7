package unnamed;

/** Stands in for a Compose modifier element as this version names it; it asks for no members. */
public interface LayoutModifier {
}
