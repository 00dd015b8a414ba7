package unnamed;

/** The serializer of a collection's element type (kotlinx.serialization's KSerializer as the wrapper takes it). */
public interface ElementSerializer {
}
