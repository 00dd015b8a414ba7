package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionBase: a function object that reports its arity. Kept
 * apart from kotlin.Function so that frames may implement raw or typed kotlin function interfaces.
 */
public interface FunctionWithArity {
    int getArity();
}
