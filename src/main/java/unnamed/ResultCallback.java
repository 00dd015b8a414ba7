package unnamed;

/**
 * Callback receiving one result.
 */
public interface ResultCallback {
   void onResult(Object result);
}
