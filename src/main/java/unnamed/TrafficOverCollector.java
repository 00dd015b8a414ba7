package unnamed;

import android.app.AlertDialog;

import com.milator.android.R;
import com.milator.android.ui.main.traffic.TrafficOverFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The traffic-over screen's collector (kind 1), run in the view's scope: turns the view model's
 * events into navigation (the safe-browsing agreement, the paywall) or the safe-browsing info.
 */
public final class TrafficOverCollector extends FlowCollectLambda {
    public final TrafficOverFragment fragment;
    public final byte kind;

    public TrafficOverCollector(TrafficOverFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        // This flow comes from a channel, so each event reaches exactly one collector, not every
        // collector.
        return fragment.getViewModel().getEventFlow();
    }

    @Override
    protected final void handle(Object value) {
        // The cast holds because the view model's flow carries only Event values.
        route(fragment, (TrafficOverViewModel.Event) value);
    }

    /** Where an upgrade/safe-browsing event takes a screen (the home screen sends the same events). */
    public static void route(BaseFragment fragment, TrafficOverViewModel.Event event) {
        // There is no default branch, so an event not listed here does nothing.
        switch (event) {
            case ENABLE_SAFE_BROWSING:
                NavControllers.of(fragment).navigate(R.id.safebrowsing_agreement_fragment);
                break;
            case GO_PREMIUM:
                NavControllers.of(fragment).navigate(R.id.payment_fragment);
                break;
            case SAFE_BROWSING_INFO:
                // A new dialog is built for each event. requireContext throws if the fragment is
                // no longer attached.
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.safe_browsing_info_title)
                        .setMessage(R.string.safe_browsing_info_message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
        }
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        // The copy keeps the same fragment and kind; only the continuation is new.
        return new TrafficOverCollector(fragment, completion, kind);
    }
}
