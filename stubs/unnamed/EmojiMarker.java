package unnamed;

/**
 * Stands in for the emoji compat marker interface; it asks for no members.
 */
public interface EmojiMarker {
}
