package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef under this version's name d15: one mutable slot.
 */
public final class d15 {
    public Object a;
}
