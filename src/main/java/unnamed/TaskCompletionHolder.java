/*
 * Lets callers complete a TaskImpl with a result or exception, or chain its completion onto
 * another task's success.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class TaskCompletionHolder {
   public final TaskImpl taskCompletionSource = new TaskImpl();

   public TaskCompletionHolder(ContinuationTask task) {
      // The ContinuationTask runs as a success listener of task.task on the direct executor,
      // reporting through a ListenerRegistry that refers to this holder.
      ListenerRegistry listener = new ListenerRegistry(this, (byte) 6);
      ContinuationTask wrapped = new ContinuationTask(task, listener);
      ((TaskImpl) task.task).addOnSuccessListener(TaskExecutorHolder.direct, wrapped);
   }

   public TaskCompletionHolder() {
   }

   public final void setException(Exception e) {
      this.taskCompletionSource.setException(e);
   }

   public final void setResult(Object result) {
      this.taskCompletionSource.setResult(result);
   }

   public final boolean trySetException(Exception exception) {
      TaskImpl task = this.taskCompletionSource;
      Preconditions.checkNotNull(exception, "Exception must not be null");
      // Completion is checked and set under task.lock, so only the first caller gets true;
      // listeners are flushed after the lock is released.
      synchronized (task.lock) {
         if (task.complete) {
            return false;
         }
         task.complete = true;
         task.exception = exception;
      }
      task.listeners.flush(task);
      return true;
   }

   public final void trySetResult(Object result) {
      this.taskCompletionSource.trySetResult(result);
   }

   /**
    * Completes the task with the result unless it is already complete.
    */
   public final void complete(Object result) {
      trySetResult(result);
   }
}
