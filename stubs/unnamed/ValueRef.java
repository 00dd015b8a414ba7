package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under this name: one value a lambda fills in. */
public final class ValueRef {
    public Object value;
}
