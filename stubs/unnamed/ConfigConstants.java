package unnamed;

/** Conversions between stored config entries and their written values. */
public final class ConfigConstants {
    public static final ConfigEntryArray[] ENTRIES = new ConfigEntryArray[0];

    private ConfigConstants() {
    }

    public static ConfigValue toValue(ConfigEntry entry) {
        return new ConfigValue(entry.delta, entry.maxAllowedDelay, entry.flags);
    }
}
