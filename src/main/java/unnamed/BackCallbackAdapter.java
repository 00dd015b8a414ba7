package unnamed;

/** The registry as the lazy value of a BackCallbackRegistrar creates it (ViewRunnable kind 13). */
public final class BackCallbackAdapter extends BackCallbackRegistry {
    public BackCallbackAdapter(BackCallbackRegistrar registrar) {
        // Adds no behaviour; everything comes from BackCallbackRegistry for this registrar.
        super(registrar);
    }
}
