package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda (kotlin.jvm.functions.Function1) under the name this version's Java files
 * give it; its implementations and callers all use invoke(Object).
 */
public interface Function3 extends UnaryFunction {
}
