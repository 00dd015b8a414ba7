package unnamed;

/**
 * Stands in for Retrofit's built-in factories, by kind: 0 the built-in converters (request and
 * response bodies as they are), 1 the default call adapter.
 */
public final class DefaultConverter {
    public final int kind;

    public DefaultConverter(int kind) {
        this.kind = kind;
    }
}
