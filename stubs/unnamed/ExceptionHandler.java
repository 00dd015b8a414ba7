package unnamed;

/**
 * Stands in for a callback told about an exception (Firebase's and Play services' exception
 * listeners as this version names them).
 */
public interface ExceptionHandler {
    void onException(Exception exception);
}
