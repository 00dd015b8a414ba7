package unnamed;

/**
 * Stands in for an event Firebase's data encoder writes (the analytics events of the sessions
 * library): a marker for what EncoderHolder encodes.
 */
public interface EncodableMessage {
}
