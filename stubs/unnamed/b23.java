package unnamed;

/** Stands in for a scrollable's state under this version's name b23 (what applyAlignment's scrolling element scrolls). */
public interface b23 {
}
