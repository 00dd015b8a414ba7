/*
 * Function reference of arity 3 that registers a select clause for receiving on a
 * ReceiveChannelImpl.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveRegistrar extends FunctionReferenceBase implements CallContext {
   public static final SelectReceiveRegistrar INSTANCE = new SelectReceiveRegistrar(3, ReceiveChannelImpl.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public SelectReceiveRegistrar(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object channel, Object select, Object ignored) {
      // The first argument must be the channel and the second a SelectRegistration; the third is
      // ignored and the call returns UnitValue.INSTANCE.
      ReceiveChannelImpl receiveChannel = (ReceiveChannelImpl) channel;
      SelectRegistration registration = (SelectRegistration) select;
      AtomicLongFieldUpdater updater = ReceiveChannelImpl.counterUpdater;
      receiveChannel.registerSelectForReceive(registration);
      return UnitValue.INSTANCE;
   }
}
