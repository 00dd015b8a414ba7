/*
 * Adds no members, so all behaviour comes from BaseOverlayPlaceholder.
 */
package unnamed;

public final class EmptyPlaceholder extends BaseOverlayPlaceholder {}
