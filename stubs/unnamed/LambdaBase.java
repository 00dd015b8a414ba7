package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stands in for kotlin.jvm.internal.Lambda: the base of a compiled lambda, knowing its arity. */
public class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
