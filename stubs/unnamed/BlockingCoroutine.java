package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stands in for kotlinx.coroutines' ThreadState of runInterruptible: while a blocking call runs on
 * this thread, cancellation of the job interrupts the thread. States: 0 working, 1 finished, 2
 * interrupting, 3 interrupted.
 */
public final class BlockingCoroutine implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET = UnsafeHolder.fieldOffset(BlockingCoroutine.class, "state");

    private volatile int state;
    private final Thread target = Thread.currentThread();
    /** The cancellation handler registration, disposed on release. */
    public Object loop;

    public static void failOnState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Called on cancellation of the job: interrupts the blocked thread once. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                target.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** Ends the blocking section; a pending interrupt from cancellation is cleared. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    break;
                }
            } else if (current == 2) {
                Thread.yield();
            } else if (current == 3) {
                Thread.interrupted();
                break;
            } else {
                failOnState(current);
            }
        }
        if (loop instanceof DisposableHandle) {
            ((DisposableHandle) loop).dispose();
        }
    }
}
