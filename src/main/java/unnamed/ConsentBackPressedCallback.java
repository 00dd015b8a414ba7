package unnamed;

import com.milator.android.ui.main.browser.consent.BrowserConsentFragment;

/** The browser consent screen's back press (kind 0): counts as a cancel. */
public final class ConsentBackPressedCallback extends BaseCompatActivity.BackPressedCallback {
    public final BrowserConsentFragment fragment;
    public final byte kind;

    public ConsentBackPressedCallback(BrowserConsentFragment fragment, byte kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        ((BrowserConsentViewModel) fragment.viewModel.getValue()).onCancelClick();
    }
}
