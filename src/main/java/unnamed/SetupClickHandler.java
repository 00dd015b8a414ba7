/*
 * Forwards a click on the safe-browsing setup screen to the fragment's view model, choosing the
 * call by kind; the clicked view itself is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.launch.safebrowsing.setup.SafeBrowsingSetupFragment;

/** The safe-browsing setup screen's buttons, by kind: 0 skip, 1 enable. */
public final class SetupClickHandler implements Function1<Object, Object> {
    public final SafeBrowsingSetupFragment fragment;
    public final byte kind;

    public SetupClickHandler(SafeBrowsingSetupFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        SetupViewModel viewModel = (SetupViewModel) fragment.viewModel.getValue();
        // Only 0 means skip; any other kind, not just 1, enables.
        if (kind == 0) {
            viewModel.onSkipClick();
        } else {
            viewModel.onEnableClick();
        }
        // Kotlin callers expect Unit back from a Function1 lambda.
        return Unit.INSTANCE;
    }
}
