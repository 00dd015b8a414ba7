package unnamed;

/** Stands in for the failure when no main dispatcher can be loaded (kotlin's NotImplementedError of a missing Dispatchers.Main). */
public class DispatcherMissingException extends UnsupportedOperationException {
    /**
     * This is a RuntimeException, while Kotlin's NotImplementedError extends Error, so a catch of
     * Exception catches only this one.
     */
    public DispatcherMissingException(String message) {
        super(message);
    }
}
