package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 under this version's name qx1, whose body is named
 * a; a kotlin caller's invoke (through FlowProducer's ring) reaches a.
 */
public interface qx1 extends FlowProducer {
    Object a();

    @Override
    default Object produce() {
        return a();
    }
}
