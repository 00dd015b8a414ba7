package unnamed;

/**
 * Stands in for the base of the overlay placeholders; EmptyPlaceholder adds nothing to it.
 */
public abstract class BaseOverlayPlaceholder {
}
