/*
 * Stands in for the push SDK's dispatcher-bootstrap queue (under this version's name): the
 * dispatchers waiting to start and a flag while one thread drains them (DispatchTask2 kind 8).
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchQueue {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public void drain() {
        if (this.running.compareAndSet(false, true)) {
            new DispatchTask2(this, (byte) 8).run();
        }
    }
}
