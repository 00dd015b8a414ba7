package unnamed;

/**
 * Stands in for an event emitter role; EventSource extends it and asks for no members.
 */
public interface EventEmitter {
}
