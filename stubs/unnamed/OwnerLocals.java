package unnamed;

/** Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current; none is provided here. */
public final class OwnerLocals {
    /** LocalViewModelStoreOwner: null where no owner is provided. */
    public static final ContextLocal local = new ContextLocal(new Supplier2() {
        @Override
        public Object get() {
            return null;
        }
    }, (byte) 0);

    private OwnerLocals() {
    }

    public static ViewModelStoreOwner2 current(Composer composer) {
        return (ViewModelStoreOwner2) composer.consume(local);
    }
}
