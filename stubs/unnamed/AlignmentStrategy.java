package unnamed;

/**
 * Stands in for Compose's Alignment.Horizontal as this version names it: where content of a
 * width is placed across the space of a packed size (width in the upper 32 bits).
 */
public interface AlignmentStrategy {
    int align(RectF2 bounds, long size, int contentWidth, LayoutDirection layoutDirection);
}
