/*
 * Stands in for kotlinx.coroutines' delayed event-loop task (EventLoopImplBase.DelayedTask) under
 * this version's name: a task due at a time, which execute() runs (DispatchTask2 kind 0).
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public final long time;

    protected DelayedTask(long time) {
        this.time = time;
    }

    public final void execute() {
        run();
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + "]";
    }
}
