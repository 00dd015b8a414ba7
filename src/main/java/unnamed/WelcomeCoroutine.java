package unnamed;

import com.milator.android.R;
import com.milator.android.ui.activity.MainActivity;
import com.milator.android.ui.launch.welcome.WelcomeFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The welcome screen's collector (kind 2), run in the view's scope: while the activity's view model
 * is busy (work the user waits for at the first start) the loading dialog shows; when it ends the
 * dialog goes and the first run leads on to its step, the EULA, which becomes the start in the
 * welcome's place (EulaState: the welcome screen at the EULA step).
 */
public final class WelcomeCoroutine extends FlowCollectLambda {
    public final WelcomeFragment fragment;
    public final byte kind;

    public WelcomeCoroutine(WelcomeFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        // Collects the activity's busy flow, not a flow of the welcome screen's own view model.
        return ((MainViewModel) fragment.sessionViewModel$delegate.getValue()).busy;
    }

    @Override
    protected final void handle(Object value) {
        // Only a true value shows the dialog; false or null dismisses it and then opens the EULA,
        // even if no dialog was showing.
        if (Boolean.TRUE.equals(value)) {
            // A repeated true keeps the one dialog rather than opening a second.
            if (fragment.loadingDialog == null) {
                fragment.loadingDialog = new LoadingDialog(fragment.requireContext());
                fragment.loadingDialog.show();
            }
        } else {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
                // Cleared so that the next busy period creates a fresh dialog.
                fragment.loadingDialog = null;
            }
            ((MainActivity) fragment.requireActivity()).A(R.id.eula_fragment);
        }
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // The copy keeps fragment and kind, so a restarted collector behaves the same.
        return new WelcomeCoroutine(fragment, completion, kind);
    }
}
