package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef and kotlin's InitializedLazyImpl as this version
 * names them: a box holding one value, read through the field or getValue and set by assignment.
 */
public final class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
