package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 under the name ToggleAutofillHelper implements: the
 * same no-argument lambda as FlowProducer (its get() is the body, invoke() reaches it).
 */
public interface Function2Supplier extends FlowProducer {
}
