package unnamed;

/** Stands in for the drag start handler under this version's name gb6 of applyDragHandler's element. */
public interface gb6 {
}
