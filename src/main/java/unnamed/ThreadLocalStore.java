/*
 * Holds one process-wide ThreadLocal, giving each thread its own slot.
 */
package unnamed;

public abstract class ThreadLocalStore {
    public static final ThreadLocal local = new ThreadLocal();
}
