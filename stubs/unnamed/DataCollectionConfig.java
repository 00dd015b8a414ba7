/*
 * Stands in for Firebase's data-collection settings (DataCollectionConfigStorage) under this
 * version's name: whether automatic data collection is on.
 */
package unnamed;

public final class DataCollectionConfig {
    public boolean enabled;
}
