package unnamed;

/** Stands in for one chunk of values a monitor hands on (a batch of readings). */
public class Chunk {

}
