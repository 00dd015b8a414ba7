package unnamed;

/** Stands in for a bring-into-view spec under this version's name v16 (how a scrolling element brings a child into view). */
public interface v16 {
}
