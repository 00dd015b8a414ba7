package unnamed;

/** Stands in for the drag state that applyDragHandler's element reports to. */
public interface DraggableState {
}
