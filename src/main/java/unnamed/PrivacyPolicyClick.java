package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a screen's privacy-policy link (kind 20, the safe-browsing agreement's): opens the page. */
public final class PrivacyPolicyClick implements Function0<Object> {
    public final BaseFragment fragment;
    public final byte kind;

    public PrivacyPolicyClick(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not read, so every instance opens the same page. requireContext throws if the
        // fragment is detached.
        ExternalLinks.open(fragment.requireContext(), com.milator.android.R.string.privacy_policy_url);
        return Unit.INSTANCE;
    }
}
