/*
 * Thread pool whose close shuts it down and blocks until every task ends, so it can be used in
 * try-with-resources.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ManagedThreadPool extends ThreadPoolExecutor implements AutoCloseable {
   @Override
   public final void close() {
      if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            // shutdown stops new submissions but lets queued work finish; the loop then waits in
            // one-day slices until termination is reported.
            this.shutdown();
            boolean interrupted = false;
            while (!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // The first interrupt escalates to shutdownNow to cancel running work; later
                  // interrupts are ignored and waiting continues.
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            // restore the interrupt status swallowed while waiting
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   public ManagedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
   }
}
