package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.milator.android.ui.main.browser.consent.BrowserConsentFragment;

/** The link in the browser consent text (kind 1): opens the privacy policy. */
public final class ConsentLinkAction implements Function0<Object> {
    public final BrowserConsentFragment fragment;
    public final byte kind;

    public ConsentLinkAction(BrowserConsentFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ExternalLinks.open(fragment.requireContext(), com.milator.android.R.string.privacy_policy_url);
        return Unit.INSTANCE;
    }
}
