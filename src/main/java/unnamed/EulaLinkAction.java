package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.milator.android.ui.launch.eula.EulaFragment;

/** The links in the EULA text, by kind: 0 opens the terms of use, 1 the privacy policy. */
public final class EulaLinkAction implements Function0<Object> {
    public final EulaFragment fragment;
    public final byte kind;

    public EulaLinkAction(EulaFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 opens the privacy policy, not just 1.
        ExternalLinks.open(fragment.requireContext(),
                kind == 0 ? com.milator.android.R.string.terms_of_use_url : com.milator.android.R.string.privacy_policy_url);
        // Returns Unit, as Function0 needs some value.
        return Unit.INSTANCE;
    }
}
