package unnamed;

/**
 * A query whose duration and payload a TimedSource gives; no member of it is read.
 */
public final class Query {
}
