package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0, whose body is named
 * a; a kotlin caller's invoke (through FlowProducer's ring) reaches a.
 */
public interface NullaryFunction extends FlowProducer {
    Object a();

    @Override
    default Object produce() {
        return a();
    }
}
