package unnamed;

/** A group of config entries (one row of {@link ConfigConstants#ENTRIES}). */
public final class ConfigEntryArray {
    public final ConfigEntry[] entries;

    public ConfigEntryArray(ConfigEntry... entries) {
        this.entries = entries;
    }
}
