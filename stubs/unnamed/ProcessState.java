package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A process's work state. As Crashlytics keeps it, it holds the executor the component's work
 * runs on; the constants are Firebase Performance's ApplicationProcessState values (codes 0 to 3),
 * which have no executor.
 */
public final class ProcessState {
    public static final ProcessState APPLICATION_PROCESS_STATE_UNKNOWN = new ProcessState(0);
    public static final ProcessState FOREGROUND = new ProcessState(1);
    public static final ProcessState BACKGROUND = new ProcessState(2);
    public static final ProcessState FOREGROUND_BACKGROUND = new ProcessState(3);

    public final ExecutorService executor;
    /** The ApplicationProcessState code; -1 for an executor holder. */
    public final int code;

    public ProcessState(ExecutorService executor) {
        this.executor = executor;
        this.code = -1;
    }

    private ProcessState(int code) {
        this.executor = null;
        this.code = code;
    }
}
