package unnamed;

/**
 * One-argument callbacks under this version's name ViewConfig, by kind. Kind 28 is a text field's
 * value callback before the field is given one: it does nothing with the value.
 */
public final class ViewConfig implements Function3 {
    public final byte kind;

    public ViewConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
