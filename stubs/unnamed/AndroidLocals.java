package unnamed;

/** Stands in for Compose UI's LocalContext and LocalConfiguration under this version's name. */
public final class AndroidLocals {
    public static final ContextLocal localContext = new ContextLocal(new LocalFactory((byte) 1), (byte) 1);
    public static final ContextLocal localConfiguration = new ContextLocal(new LocalFactory((byte) 2), (byte) 0);

    private AndroidLocals() {
    }
}
