package unnamed;

/**
 * Stands in for Play services' flag-update callback (the second half of an ArgumentPair):
 * zza() is called once when an update makes a registered listener need a refresh.
 */
public interface ArgumentValue {
    void zza();
}
