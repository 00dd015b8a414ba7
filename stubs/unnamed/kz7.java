package unnamed;

/** Stands in for the drag state under this version's name kz7 that applyDragHandler's element reports to. */
public interface kz7 {
}
