package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The producers activityViewModels() builds in a screen, for a view model shared with the host
 * activity, by kind: 0 the activity's view-model store, 1 its default creation extras, 2 its
 * default view-model factory; 3 gives the screen itself (the owner of the screen's own view
 * models).
 */
public final class ActivityViewModelProducer implements Function0<Object> {
    public final BaseFragment fragment;
    public final byte kind;

    public ActivityViewModelProducer(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is not attached, so kinds 0 to 2 must run only
        // while it is attached.
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                // Kind 3 needs no activity and works before the fragment is attached.
                return fragment;
            default:
                // An unknown kind fails when invoked, not when the producer is built.
                throw new IllegalArgumentException("Unknown producer kind " + kind);
        }
    }
}
