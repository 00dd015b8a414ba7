package unnamed;

/** Stands in for the drag start handler of applyDragHandler's element. */
public interface DragStartHandler {
}
