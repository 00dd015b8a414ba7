package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 (a no-argument lambda) as this version names it;
 * the body's several names are joined in FlowProducer.
 */
public interface Supplier2 extends FlowProducer {
}
