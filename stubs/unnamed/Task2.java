package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for the coroutine body (kind 3) that produces a result on the scope's thread (a suspend block of scope and continuation). */
public final class Task2 implements Function2 {
    public final Supplier2 provider;
    public final byte kind;

    public Task2(Supplier2 provider, Continuation continuation, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        provider.get();
        return UnitValue.INSTANCE;
    }
}
