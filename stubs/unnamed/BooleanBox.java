package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef: a flag a lambda shares with its caller. */
public final class BooleanBox {
    public boolean value;
}
