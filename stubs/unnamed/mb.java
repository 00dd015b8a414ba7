package unnamed;

/** Stands in for an overscroll effect under this version's name mb (what a scrolling element shows at its ends). */
public interface mb {
}
