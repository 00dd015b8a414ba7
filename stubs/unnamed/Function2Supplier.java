package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 under one more of this version's names; the body's
 * several names are joined in FlowProducer.
 */
public interface Function2Supplier extends FlowProducer {
}
