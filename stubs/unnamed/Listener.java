package unnamed;

/** Stands in for the listener type of an event sink (Compose ui's content-capture listener); the sink keeps it with each entry. */
public interface Listener {

}
