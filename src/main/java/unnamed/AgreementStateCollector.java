package unnamed;

import com.milator.android.R;
import com.milator.android.ui.launch.safebrowsing.agreement.SafeBrowsingAgreementFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The safe-browsing agreement screen's collector (kind 1), run in the view's scope: after an
 * agreement it opens the setup; after a skip it goes back to the screen below.
 */
public final class AgreementStateCollector extends FlowCollectLambda {
    public final SafeBrowsingAgreementFragment fragment;
    public final byte kind;

    public AgreementStateCollector(SafeBrowsingAgreementFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        return ((AgreementViewModel) fragment.viewModel.getValue()).getEventFlow();
    }

    @Override
    protected final void handle(Object value) {
        // The nav controller is looked up for each event, not held between events.
        AppNavController navController = NavControllers.of(fragment);
        if (value == AgreementViewModel.Event.OPEN_SETUP) {
            navController.navigate(R.id.safebrowsing_setup_fragment);
        } else {
            // Any other event, CLOSE included, pops the back stack.
            navController.popBackStack();
        }
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // The copy keeps the fragment and kind, so a restarted collection behaves the same.
        return new AgreementStateCollector(fragment, completion, kind);
    }
}
