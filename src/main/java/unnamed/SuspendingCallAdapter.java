/*
 * Call adapter that turns an adapted call into the result of a suspend function, awaiting it with
 * the continuation passed as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallAdapter extends CallAdapterBase {
   public final CallAdapterSpec callAdapter;
   public final boolean isSuspend;

   public SuspendingCallAdapter(RequestBuilderFactory requestFactory, HttpClientFactory callFactory, ResponseConverter converter, CallAdapterSpec callAdapter, boolean isSuspend) {
      super(requestFactory, callFactory, converter);
      this.callAdapter = callAdapter;
      this.isSuspend = isSuspend;
   }

   @Override
   public final Object adapt(RetrofitCall call, Object[] args) {
      CompletedJobState adapted = (CompletedJobState) this.callAdapter.adapt(call);
      // args must be non-empty with a Continuation last; isSuspend picks awaitNullable over await.
      Continuation continuation = (Continuation) args[args.length - 1];

      try {
         if (this.isSuspend) {
            return SuspendUtils.awaitNullable(adapted, continuation);
         }
         return SuspendUtils.await(adapted, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
         throw e;
      } catch (Throwable e) {
         SuspendUtils.suspendAndThrow(e, continuation);
         return SuspendMarker.COROUTINE_SUSPENDED;
      }
   }
}
