package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.launch.safebrowsing.agreement.SafeBrowsingAgreementFragment;

/** The safe-browsing agreement screen's buttons, by kind: 0 skip, 1 agree. */
public final class ClickHandler implements Function1<Object, Object> {
    public final SafeBrowsingAgreementFragment fragment;
    public final byte kind;

    public ClickHandler(SafeBrowsingAgreementFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        AgreementViewModel viewModel = (AgreementViewModel) fragment.viewModel.getValue();
        if (kind == 0) {
            viewModel.onSkipClick();
        } else {
            viewModel.onAgreeClick();
        }
        return Unit.INSTANCE;
    }
}
