/*
 * A subtype of EmojiMarker that declares no methods of its own.
 */
package unnamed;

public interface ExtendedMarker extends EmojiMarker {
}
