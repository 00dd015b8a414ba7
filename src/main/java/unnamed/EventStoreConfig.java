/*
 * Holds the event store's limits as an immutable value with field-by-field equality.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * Argument order is batch 200, timeout 10000 ms, storage 10485760 bytes (10 MiB), cleanup age
     * 604800000 (seven days, read as milliseconds) and blob size 81920 bytes (80 KiB).
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 10485760, 604800000, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * The parameter order differs from the field order: batch size and timeout come first, storage
     * size third.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            if (maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && loadBatchSize == eventStoreConfig.loadBatchSize && criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && eventCleanUpAge == eventStoreConfig.eventCleanUpAge && maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Mixes the fields in the order storage size, batch size, timeout, cleanup age. Each long
        // is folded to 32 bits by xoring its high and low halves.
        int hashCode = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ loadBatchSize) * 1000003) ^ criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (eventCleanUpAge ^ (eventCleanUpAge >>> 32))));
        // The blob size is mixed in last, after one more multiply by 1000003.
        return ((hashCode * 1000003) ^ maxBlobByteSizePerRow);
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", loadBatchSize=" + loadBatchSize + ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + eventCleanUpAge + ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow + "}";
    }
}
