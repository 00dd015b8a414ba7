package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl: an unbound function reference. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
