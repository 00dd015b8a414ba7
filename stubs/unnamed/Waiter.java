package unnamed;

/** Stands in for the continuation a pool slot keeps for a suspended collector: resumed with a value. */
public interface Waiter {
    void resume(Object value);
}
