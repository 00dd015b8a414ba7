package unnamed;

/**
 * Stands in for Firebase Sessions' DataCollectionStatus; SessionInfo2 only carries and compares
 * it.
 */
public final class DataCollectionStatus {
}
