package unnamed;

/**
 * Stands in for kotlin.reflect.KProperty under this version's name: a property a delegate is
 * read for (SpeedTestDataStoreKt's delegated properties).
 */
public interface ConfigEntryArray {
}
