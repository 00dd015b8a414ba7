package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Posts each runnable to its handler (Volley's ExecutorDelivery executor; kind 1). */
public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final byte kind;

    public MainThreadExecutor(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
