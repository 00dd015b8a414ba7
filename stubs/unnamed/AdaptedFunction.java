package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

/** Stands in for kotlin.jvm.internal.AdaptedFunctionReference: a bound reference adapted to a lambda. */
public abstract class AdaptedFunction extends AdaptedFunctionReference {
    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
