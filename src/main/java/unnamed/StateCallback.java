/*
 * Callback interface with one method that receives a State.
 */
package unnamed;

public interface StateCallback {
   void onState(State state);
}
