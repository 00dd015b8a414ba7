package unnamed;

/** Stands in for the sink side an event handler answers through. */
public interface Sink2 {

}
