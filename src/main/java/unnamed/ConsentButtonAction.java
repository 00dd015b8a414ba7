package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.main.browser.consent.BrowserConsentFragment;

/** The browser consent screen's buttons, by kind: 0 agree, 1 cancel. */
public final class ConsentButtonAction implements Function1<Object, Object> {
    public final BrowserConsentFragment fragment;
    public final byte kind;

    public ConsentButtonAction(BrowserConsentFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        BrowserConsentViewModel viewModel = (BrowserConsentViewModel) fragment.viewModel.getValue();
        if (kind == 0) {
            viewModel.onAgreeClick();
        } else {
            viewModel.onCancelClick();
        }
        return Unit.INSTANCE;
    }
}
