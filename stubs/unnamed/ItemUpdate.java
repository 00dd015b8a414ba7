package unnamed;

/** Stands in for a push SDK model that replaces the stored model of the same id. */
public interface ItemUpdate extends IdentifiedItem {
}
