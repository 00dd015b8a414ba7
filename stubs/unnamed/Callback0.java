package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 (a no-argument callback) under this version's name Callback0. */
public interface Callback0 extends FlowProducer {
}
