package unnamed;

/** Stands in for the push SDK's Model (under this version's name): an item of a model store, known by its id. */
public interface IdentifiedItem {
    String getId();
}
