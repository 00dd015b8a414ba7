package unnamed;

/** Stands in for the binder a parcelled service reference is read with. */
public class Binder {

}
