package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Stands in for kotlinx.coroutines' SupervisorJob() under this version's name. */
public final class ErrorUtil2 {
    private ErrorUtil2() {
    }

    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
