package unnamed;

/**
 * Stands in for a library marker interface; it asks for no members.
 */
public interface Marker {
}
