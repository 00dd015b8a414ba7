package unnamed;

/**
 * Stands in for Compose's PopupPositionProvider: where a popup of a size goes in a window, given
 * its anchor's bounds and the layout direction; sizes and the result are packed (x high, y low).
 */
public interface PositionProvider {
    long calculatePosition(long windowSize, long popupSize, RectF2 anchorBounds, LayoutDir layoutDirection);
}
