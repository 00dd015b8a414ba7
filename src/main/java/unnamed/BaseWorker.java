/*
 * Base for background work that holds the context, the WorkerParameters and a shared state
 * counter. startWork and stopWork each wrap their own task in a SuccessListener bound to the
 * parameters' background executor, and return it as a future.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
  public final Context appContext;
  public final WorkerParameters workerParams;
  public final AtomicInteger state;
  public boolean stopped;

  public BaseWorker(Context context, WorkerParameters workerParameters) {
    this.appContext = context;
    this.workerParams = workerParameters;
    this.state = new AtomicInteger(-256);
  }

  public WeakFutureWrapper startWork() {
    // getClass() makes a null executor throw NullPointerException before any task is built.
    Executor executor = this.workerParams.getBackgroundExecutor();
    executor.getClass();
    return FutureUtils.toFuture(new SuccessListener(executor, new StartWorkTask(this, (byte) 4), (byte) 16));
  }

  public WeakFutureWrapper stopWork() {
    Executor executor = this.workerParams.getBackgroundExecutor();
    executor.getClass();
    return FutureUtils.toFuture(new SuccessListener(executor, new ToggleAutofillHelper(this, (byte) 24), (byte) 16));
  }
}
