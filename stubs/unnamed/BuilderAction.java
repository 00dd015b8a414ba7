package unnamed;

/**
 * The builder block of a polymorphic serializer's descriptor (kind 23): what it would add (a type
 * and a value element) is made by the descriptor builder, which no caller here reaches.
 */
public final class BuilderAction implements UnaryFunction {
    public final PolymorphicSource source;
    public final byte kind;

    public BuilderAction(PolymorphicSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return UnitValue.INSTANCE;
    }
}
