package unnamed;

/**
 * Stands in for Firebase Analytics' config flags (zzbh) as the upload batch reads them: each flag
 * has its name and default; get answers the default, as no remote config reaches this build.
 */
public final class ConfigFlags {
    /** The most bytes one upload batch may hold. */
    public static final ConfigFlags MAX_BATCH_SIZE = new ConfigFlags("measurement.upload.max_batch_size", 65536);
    /** The most event bundles one upload batch may hold. */
    public static final ConfigFlags MAX_EVENTS = new ConfigFlags("measurement.upload.max_bundles", 100);

    public final String name;
    public final Object defaultValue;

    public ConfigFlags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value; override, when not null, is what a caller passes to be used instead. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
