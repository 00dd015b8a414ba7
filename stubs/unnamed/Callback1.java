package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (a one-argument callback) under this version's name Callback1. */
public interface Callback1 extends UnaryFunction {
}
