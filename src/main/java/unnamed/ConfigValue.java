/*
 * Immutable value of two longs and a set of flags, compared field by field and hashed from the
 * same three values, so equal instances hash alike.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(final long delta, final long maxAllowedDelay, final Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            final ConfigValue configValue = (ConfigValue) o;
            // flags is compared with equals, so two distinct Set objects holding the same members
            // still match. A null flags throws NullPointerException here.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        final long delta = this.delta;
        final long maxAllowedDelay = this.maxAllowedDelay;
        // 0xF4243 is 1000003, so delta 0 and maxAllowedDelay 0 give 1000003 cubed, wrapped to int,
        // XORed with flags.hashCode().
        return this.flags.hashCode() ^ ((((int)(delta >>> 32 ^ delta) ^ 0xF4243) * 1000003 ^ (int)(maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003);
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
