/*
 * Stateless class with one shared INSTANCE; the private constructor stops outside code from making
 * more.
 */
package unnamed;

public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();

   private SingletonHolder() {
   }
}
