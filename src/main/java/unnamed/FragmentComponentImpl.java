package unnamed;

/**
 * A fragment's component: the fragments' entry points, over the app component whose bindings a
 * fragment takes (the paywall's billing manager). FragmentComponentHolder builds one per fragment.
 */
public final class FragmentComponentImpl implements FragmentEntryPoint, PaymentFragmentInjector {
    /**
     * This is the component the fragment's bindings are taken from; this class only keeps it.
     */
    public final ServiceComponent appComponent;

    public FragmentComponentImpl(ServiceComponent appComponent) {
        this.appComponent = appComponent;
    }
}
