package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef: a variable a lambda shares with its caller. */
public final class ValueBox {
    public Object value;
}
