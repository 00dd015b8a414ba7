package unnamed;

import androidx.datastore.core.CorruptionException;

/** DataStore's CorruptionHandler: the data to use in place of a file that could not be read. */
public interface CorruptionHandler {
    /**
     * DataStore's handleCorruption suspends; this one returns the data directly.
     */
    Object handleCorruption(CorruptionException exception);
}
