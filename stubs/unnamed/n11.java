package unnamed;

/** Stands in for a fling behavior under this version's name n11 (how a scrolling element settles after a fling). */
public interface n11 {
}
