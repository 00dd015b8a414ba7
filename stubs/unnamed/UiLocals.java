package unnamed;

/** Stands in for Compose UI's LocalDensity under this version's name. */
public final class UiLocals {
    public static final ContextLocal localDensity = new ContextLocal(new LocalFactory((byte) 4), (byte) 1);

    private UiLocals() {
    }
}
