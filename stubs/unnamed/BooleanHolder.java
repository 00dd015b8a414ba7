package unnamed;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef under this version's name: a boolean a
 * lambda or listener can read and set.
 */
public final class BooleanHolder {
    public boolean value;
}
