package unnamed;

/** A ResourceConfig being changed; build makes the new configuration. */
public final class ResourceConfigBuilder {
    public LocalePair spec;
    public LocalePair locales;

    public ResourceConfig build() {
        return new ResourceConfig(spec, locales);
    }
}
