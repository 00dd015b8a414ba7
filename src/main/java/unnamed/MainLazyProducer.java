package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the activity's view model (what viewModels() passes to the lazy view model):
 * 0 gives the activity's default view-model factory, 1 its view-model store, 2 its default
 * creation extras.
 */
public final class MainLazyProducer implements Function0<Object> {
    public final BaseCompatActivity activity;
    public final byte kind;

    public MainLazyProducer(BaseCompatActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 2, or any kind other than 0 and 1, gives the default creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
