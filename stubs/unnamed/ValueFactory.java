package unnamed;

/**
 * Stands in for the default factories of Compose's static Android composition locals: reading one
 * that nothing provides fails, naming it (kind 22 LocalContext, 23 LocalImageVectorCache,
 * 24 LocalResourceIdCache, 25 LocalView, 26 LocalLifecycleOwner).
 */
public final class ValueFactory implements Supplier2 {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String name;
        switch (this.kind) {
            case 22:
                name = "LocalContext";
                break;
            case 23:
                name = "LocalImageVectorCache";
                break;
            case 24:
                name = "LocalResourceIdCache";
                break;
            case 25:
                name = "LocalView";
                break;
            default:
                name = "LocalLifecycleOwner";
                break;
        }
        CompositionLocals.throwNotPresent(name);
        return null;
    }
}
