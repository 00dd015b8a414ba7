package unnamed;

import com.milator.android.R;
import com.milator.android.ui.activity.MainActivity;
import com.milator.android.ui.launch.eula.EulaFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The EULA screen's collector (kind 1), run in the view's scope: once the EULA is accepted the
 * home screen becomes the start of the app's screens, in place of the EULA.
 */
public final class EulaCollectBlock extends FlowCollectLambda {
    public final EulaFragment fragment;
    public final byte kind;

    public EulaCollectBlock(EulaFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        // The view model comes from the fragment's holder each time the flow is built, and the
        // cast requires it to be an EulaViewModel.
        return ((EulaViewModel) fragment.viewModel.getValue()).getEventFlow();
    }

    /**
     * Every event value leads to the same call; the value itself is never inspected.
     */
    @Override
    protected final void handle(Object value) {
        ((MainActivity) fragment.requireActivity()).A(R.id.home_fragment);
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // The copy keeps fragment and kind and changes only the continuation, so a restarted
        // collector acts the same.
        return new EulaCollectBlock(fragment, completion, kind);
    }
}
