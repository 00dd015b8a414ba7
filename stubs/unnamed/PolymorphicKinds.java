package unnamed;

/** Stands in for kotlinx.serialization's PolymorphicKind.OPEN (a serial kind, see LimitUiUtils kind 2). */
public final class PolymorphicKinds {
    public static final LimitUiUtils OPEN = new OPEN();

    private PolymorphicKinds() {
    }

    /** PolymorphicKind.OPEN: its name is its simple class name. */
    static final class OPEN extends LimitUiUtils {
    }
}
