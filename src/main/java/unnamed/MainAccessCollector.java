package unnamed;

import com.milator.android.R;
import com.milator.android.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The activity's collector of the start's access check (the user access view model, whose check
 * starts when it is built: the account, the EULA, the app version), run in the activity's scope:
 * the first run (EulaState) starts on the welcome screen, which leads on to the EULA; a blocked
 * account whose EULA is not accepted starts on the EULA screen. The other answers keep home.
 */
public final class MainAccessCollector extends FlowCollectLambda {
    public final MainActivity activity;

    public MainAccessCollector(MainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    protected final Flow<?> flow() {
        // The view model comes from the activity's own view-model store, so the collector reads
        // the same instance the activity holds.
        return ((UserAccessViewModel) LazyViewModel.get(activity.getViewModelStore(), activity.d(),
                activity.getDefaultViewModelCreationExtras(), UserAccessViewModel.class)).getResult();
    }

    @Override
    protected final void handle(Object value) {
        // EulaState is matched by type, while Denied is a single instance matched by identity.
        if (value instanceof EulaState) {
            activity.A(R.id.welcome_fragment);
        } else if (value == AccessResult.Denied.INSTANCE) {
            activity.A(R.id.eula_fragment);
        }
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // Each collection gets a fresh collector bound to the same activity.
        return new MainAccessCollector(activity, completion);
    }
}
