package unnamed;

/**
 * Callback receiving one result.
 */
public interface ResultCallback {
   void onResult(Object result);

   /**
    * Registers a handler to run with the cause when the owner of this callback completes; a
    * callback that keeps no handlers runs none.
    */
   default void register(kotlin.jvm.functions.Function1<Object, Object> handler) {
   }
}
