package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import com.milator.android.R;
import com.milator.android.ui.launch.safebrowsing.setup.SafeBrowsingSetupFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The safe-browsing setup screen's collector (kind 1), run in the view's scope: enabling opens the
 * system's accessibility settings (the general settings when those cannot be opened); closing goes
 * back to the home screen, below the safe-browsing screens.
 */
public final class SetupStateCollector extends FlowCollectLambda {
    public final SafeBrowsingSetupFragment fragment;
    public final byte kind;

    public SetupStateCollector(SafeBrowsingSetupFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        return ((SetupViewModel) fragment.viewModel.getValue()).getEventFlow();
    }

    @Override
    protected final void handle(Object value) {
        // Enum constants are single instances, so comparing by identity is enough.
        if (value == SetupViewModel.Event.OPEN_ACCESSIBILITY_SETTINGS) {
            try {
                // If no activity handles the accessibility action, startActivity throws
                // ActivityNotFoundException and the general settings open instead.
                fragment.requireActivity().startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            } catch (ActivityNotFoundException e) {
                fragment.requireActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        } else {
            // Every other event, CLOSE included, pops back to the home destination.
            NavControllers.popTo(fragment, R.id.home_fragment);
        }
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // Keeps the fragment and kind; only the continuation differs for the new collection.
        return new SetupStateCollector(fragment, completion, kind);
    }
}
