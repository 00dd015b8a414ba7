package unnamed;

/**
 * Stands in for Google's data-transport Encoding: the name of the payload encoding.
 */
public final class ProtoEncoding {
    public final String name;

    public ProtoEncoding(String name) {
        this.name = name;
    }
}
