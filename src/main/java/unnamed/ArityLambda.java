/*
 * Base class for coroutine lambdas that store their parameter count in a byte, report it through
 * getArity, and render themselves specially when they have no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends ContinuationBase implements FunctionWithArity {

    public final byte arity;

    public ArityLambda(int arity, Continuation continuation) {
        super(continuation);
        // Stored as a byte, so only arities in the range 0 to 127 round-trip unchanged.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        // A lambda with a completion prints like a continuation, and one without prints through
        // LambdaRenderer.
        if (this.completion != null) {
            return super.toString();
        }
        return LambdaRenderer.render(this);
    }
}
