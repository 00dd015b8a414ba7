package unnamed;

import java.io.Serializable;

/**
 * Stands in for kotlin.jvm.internal.Lambda: the base of a compiled lambda, knowing its arity. It
 * implements no kotlin.Function itself, so subclasses may implement raw or typed function
 * interfaces.
 */
public class LambdaBase implements FunctionWithArity, Serializable {
    /**
     * Kotlin's Lambda also renders its signature in toString; this one doesn't.
     */
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
