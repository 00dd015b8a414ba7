package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayDeque;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for Compose's AndroidUiDispatcher: runs coroutines on the main looper, in the next
 * handler message or, when one comes first, the next Choreographer frame; callback is what the
 * handler and the choreographer call back.
 */
public final class ChoreographerWrapper extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final DispatchCallback callback = new DispatchCallback();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean scheduled;

    public ChoreographerWrapper(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.queue) {
            this.queue.addLast(block);
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        this.handler.post(this.callback);
        this.choreographer.postFrameCallback(this.callback);
    }

    private void performTrampolineDispatch() {
        while (true) {
            Runnable task;
            synchronized (this.queue) {
                task = this.queue.pollFirst();
                if (task == null) {
                    this.scheduled = false;
                    return;
                }
            }
            task.run();
        }
    }

    /** What the handler and the choreographer call: either runs the queued coroutines. */
    public final class DispatchCallback implements Runnable, Choreographer.FrameCallback {
        @Override
        public void run() {
            // Unlike Compose's dispatcher, the posted frame callback stays, so the next frame runs
            // the queue again.
            performTrampolineDispatch();
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            handler.removeCallbacks(this);
            performTrampolineDispatch();
        }
    }
}
