package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Stands in for kotlin.jvm.internal.FunctionBase: a function object that reports its arity. */
public interface FunctionWithArity extends FunctionBase<Object> {
}
