package unnamed;

/** Stands in for the drag stop handler of applyDragHandler's element. */
public interface DragStopHandler {
}
