package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain pool slot: free or taken, with the waiters parked on it while taken. The pool calls
 * both methods under its lock.
 */
public class DefaultPoolItem extends PoolItem {
    public boolean taken;
    public final List<Waiter> waiters = new ArrayList<>();

    @Override
    public boolean tryAllocate(ObjectPool pool) {
        // A taken slot refuses. The pool's lock makes this check and the set one step.
        if (taken) {
            return false;
        }
        taken = true;
        return true;
    }

    /** Frees the slot and hands back (and forgets) the waiters parked on it. */
    @Override
    public Waiter[] drainWaiters(ObjectPool pool) {
        taken = false;
        // Copy first, because the list is cleared before the array is returned.
        Waiter[] out = waiters.toArray(new Waiter[0]);
        waiters.clear();
        return out;
    }
}
