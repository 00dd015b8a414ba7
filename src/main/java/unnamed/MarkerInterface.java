/*
 * Declares no members beyond ContentSource, so it only tags the types that implement it.
 */
package unnamed;

public interface MarkerInterface extends ContentSource {
}
