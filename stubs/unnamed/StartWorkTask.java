package unnamed;

import androidx.work.Worker;

/**
 * Stands in for the lambda of WorkManager's Worker.startWork ({ doWork() }), run on the worker's
 * background executor; kind 4 is the only kind callers pass.
 */
public final class StartWorkTask implements Function2Supplier {
    public final Object worker;
    public final byte kind;

    public StartWorkTask(Object worker, byte kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((Worker) this.worker).doWork();
    }
}
