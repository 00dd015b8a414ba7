package unnamed;

/** Stands in for the drag stop handler under this version's name hb6 of applyDragHandler's element. */
public interface hb6 {
}
