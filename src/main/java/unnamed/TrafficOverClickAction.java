package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.main.traffic.TrafficOverFragment;

/**
 * The traffic-over screen's button actions, by kind: 0 turn safe browsing on, 1 go premium, 2 the
 * safe-browsing info section. Each tells the view model.
 */
public final class TrafficOverClickAction implements Function1<Object, Object> {
    public final TrafficOverFragment fragment;
    public final byte kind;

    public TrafficOverClickAction(TrafficOverFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // The view model is looked up on every click rather than kept at construction.
        TrafficOverViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                viewModel.onEnableSafeBrowsingClick();
                break;
            case 1:
                viewModel.onGoPremiumClick();
                break;
            case 2:
                viewModel.onSafeBrowsingInfoClick();
                break;
            default:
                // A kind outside 0 to 2 fails only when clicked, not when the action is built.
                throw new IllegalStateException("Unknown click action kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
