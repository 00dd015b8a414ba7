package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda under the other name this version gives it. */
public class FunctionBase extends LambdaBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
