/*
 * Runs one of two checks on a worker, chosen by kind. Kind 0 answers whether execution should be
 * skipped: TRUE when the spec is no longer ENQUEUED, or when backed-off or periodic work arrives
 * before its next scheduled time, and FALSE otherwise. Any other kind moves ENQUEUED work to
 * RUNNING in the store and reports whether that transition happened.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final byte kind;
    public final Worker worker;

    public WorkerCallable(Worker worker, byte kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case (byte) 0:
                WorkSpec workSpec = this.worker.spec;
                String str = workSpec.id;
                Boolean valueOf;
                if (workSpec.state != WorkState.ENQUEUED) {
                    String tag = WorkerTags.TAG;
                    Logger.get().debug(tag, str + " is not in ENQUEUED state. Nothing more to do");
                    valueOf = Boolean.TRUE;
                } else {
                    // Periodic or backed-off work that comes before its next scheduled time is held
                    // back.
                    if ((workSpec.isBackedOff() || workSpec.isPeriodic()) && System.currentTimeMillis() < workSpec.nextScheduleTimeMillis()) {
                        Logger.get().debug(WorkerTags.TAG, "Delaying execution for " + str + " because it is being executed before schedule.");
                        valueOf = Boolean.TRUE;
                    } else {
                        valueOf = Boolean.FALSE;
                    }
                }
                return valueOf;
            default:
                WorkStore workStore = this.worker.store;
                String str3 = this.worker.id;
                boolean z = false;
                // Only ENQUEUED work is claimed; any other state leaves the store untouched and
                // returns false.
                if (workStore.getState(str3) == WorkState.ENQUEUED) {
                    workStore.setState(WorkState.RUNNING, str3);
                    ((Number) MathUtils.runInTransaction(workStore.database, false, true, new ScheduleCounterCallable(str3, (byte) 25))).intValue();
                    workStore.setLastStopReason(-256, str3);
                    z = true;
                }
                return z;
        }
    }
}
