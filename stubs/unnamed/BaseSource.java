package unnamed;

/**
 * Stands in for the common source role of TaggedSource and DescriptorHolder; it asks for no
 * members.
 */
public interface BaseSource {
}
