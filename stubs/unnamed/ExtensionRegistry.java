package unnamed;

/**
 * Stands in for protobuf's ExtensionRegistryLite as the flag-update parse names it: the generated
 * registry (instance) and the empty default one; the flag messages have no extensions.
 */
public final class ExtensionRegistry {
    public static final ExtensionRegistry instance = new ExtensionRegistry();
    public static final ExtensionRegistry defaultRegistry = instance;

    private ExtensionRegistry() {
    }
}
