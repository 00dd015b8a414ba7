package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.launch.safebrowsing.agreement.SafeBrowsingAgreementFragment;

/**
 * The safe-browsing agreement screen's buttons, by kind: 0 skip, 1 agree. Made with an action
 * instead, it is a toggle's click (ButtonContent: kind 0 in its sized row, 1 without), which passes
 * the click on to the action.
 */
public final class ClickHandler implements Function1<Object, Object>, Supplier2 {
    public final SafeBrowsingAgreementFragment fragment;
    public final ClickAction action;
    public final byte kind;

    public ClickHandler(SafeBrowsingAgreementFragment fragment, byte kind) {
        this.fragment = fragment;
        this.action = null;
        this.kind = kind;
    }

    public ClickHandler(ClickAction action, byte kind) {
        this.fragment = null;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object compute() {
        // For action-made instances only; one made with a fragment has no action and throws
        // NullPointerException.
        action.invoke(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object view) {
        // For fragment-made instances only; one made with an action has no fragment.
        AgreementViewModel viewModel = (AgreementViewModel) fragment.viewModel.getValue();
        // Any kind other than 0 counts as agree.
        if (kind == 0) {
            viewModel.onSkipClick();
        } else {
            viewModel.onAgreeClick();
        }
        return Unit.INSTANCE;
    }
}
