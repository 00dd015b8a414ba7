/*
 * Marker interface that adds no members of its own to ContentSource.
 */
package unnamed;

public interface LinkAction extends ContentSource {
}
