package unnamed;

/** Stands in for the push SDK's event producer: the observers of a push subscription's changes. */
public class ListenerSet {
}
