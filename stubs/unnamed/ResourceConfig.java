package unnamed;

/**
 * A resource configuration: the locale spec it was made from and the locales its text resolves
 * in. toBuilder copies it for changing.
 */
public final class ResourceConfig {
    public final LocalePair spec;
    public final LocalePair locales;

    public ResourceConfig(LocalePair spec, LocalePair locales) {
        this.spec = spec;
        this.locales = locales;
    }

    public ResourceConfigBuilder toBuilder() {
        ResourceConfigBuilder builder = new ResourceConfigBuilder();
        builder.spec = spec;
        builder.locales = locales;
        return builder;
    }
}
