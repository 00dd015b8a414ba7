/*
 * Future that forwards to a FutureDelegate while holding its FutureHolder only weakly; on a
 * successful cancel it clears the holder's tag and future and sets its cancellationFuture.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class WeakFutureWrapper implements ObservableFuture {
   public final WeakReference reference;

   public final FutureDelegate delegate = new FutureDelegate(this);

   public WeakFutureWrapper(FutureHolder holder) {
      // The weak reference lets the holder be collected while this future is still referenced;
      // cancel then skips the cleanup.
      this.reference = new WeakReference<>(holder);
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.delegate.addListener(listener, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      // The holder is read into a local before cancelling, so a live holder stays reachable
      // through the cleanup, which runs only when the delegate reports it cancelled.
      FutureHolder holder = (FutureHolder) this.reference.get();
      boolean cancelled = this.delegate.cancel(mayInterrupt);
      if (cancelled && holder != null) {
         holder.tag = null;
         holder.future = null;
         holder.cancellationFuture.set(null);
      }

      return cancelled;
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.value instanceof CancellationMarker;
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
