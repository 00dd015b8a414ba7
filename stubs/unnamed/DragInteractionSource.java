package unnamed;

/** Stands in for the interaction source that applyDragHandler's element reports drags to. */
public interface DragInteractionSource {
}
