/*
 * Immutable value holding a trigger code and two heap dump flags. Equality, hashing and text all
 * use all three fields.
 */
package unnamed;

public final class ProfilingTrigger extends AbstractProfilingTrigger {
    public final boolean isHeapDumpCollectionEnabled;
    public final int trigger;
    public final boolean wasHeapDumpGenerated;

    public ProfilingTrigger(int trigger, boolean isHeapDumpCollectionEnabled, boolean wasHeapDumpGenerated) {
        this.trigger = trigger;
        this.isHeapDumpCollectionEnabled = isHeapDumpCollectionEnabled;
        this.wasHeapDumpGenerated = wasHeapDumpGenerated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractProfilingTrigger)) {
            return false;
        }
        ProfilingTrigger other = (ProfilingTrigger) obj;
        // Equal only when the trigger code and both flags match.
        return this.trigger == other.trigger && this.isHeapDumpCollectionEnabled == other.isHeapDumpCollectionEnabled && this.wasHeapDumpGenerated == other.wasHeapDumpGenerated;
    }

    @Override
    public final int hashCode() {
        // Each field is xored in and then multiplied by 1000003, with int overflow wrapping.
        // Booleans become 1231 for true and 1237 for false, as in Boolean.hashCode, so flipping
        // either flag changes the hash.
        return ((((this.trigger ^ 1000003) * 1000003) ^ (this.isHeapDumpCollectionEnabled ? 1231 : 1237)) * 1000003) ^ (this.wasHeapDumpGenerated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProfilingTrigger{trigger=" + this.trigger + ", isHeapDumpCollectionEnabled=" + this.isHeapDumpCollectionEnabled + ", wasHeapDumpGenerated=" + this.wasHeapDumpGenerated + "}";
    }
}
