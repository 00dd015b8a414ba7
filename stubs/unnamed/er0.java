package unnamed;

/** Stands in for the interaction source under this version's name er0 that applyDragHandler's element reports drags to. */
public interface er0 {
}
