package unnamed;

import java.util.Set;

/** One stored config entry before it is written: the same fields as {@link ConfigValue}. */
public final class ConfigEntry {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigEntry(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    /** An entry read back from the stored message: its two numbers, with no flags. */
    public ConfigEntry(long delta, long maxAllowedDelay) {
        this(delta, maxAllowedDelay, java.util.Collections.emptySet());
    }
}
