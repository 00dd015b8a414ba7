package unnamed;

/** Stands in for Compose text selection's Selectable: something a selection can take in. */
public interface Selectable {
}
