package unnamed;

/** Stands in for the sender side an event handler answers through. */
public interface Sender {

}
