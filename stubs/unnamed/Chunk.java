package unnamed;

/**
 * One latest value of the flows a combine reads (a slot of its values array), or a chunk of data
 * handed to a reader.
 */
public final class Chunk {
}
