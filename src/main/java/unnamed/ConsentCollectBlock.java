package unnamed;

import android.os.Bundle;

import com.milator.android.ui.main.browser.consent.BrowserConsentFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The browser consent screen's collector (kind 1), run in the view's scope: hands the user's
 * answer to the browser as the "browser_consent" fragment result ("accepted") and closes the
 * screen.
 */
public final class ConsentCollectBlock extends FlowCollectLambda {
    /** The result's key, under which the browser listens. */
    public static final String REQUEST_KEY = "browser_consent";
    /** The answer in the result: true when the user agreed. */
    public static final String KEY_ACCEPTED = "accepted";

    public final BrowserConsentFragment fragment;
    public final byte kind;

    public ConsentCollectBlock(BrowserConsentFragment fragment, Continuation completion, byte kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected final Flow<?> flow() {
        return ((BrowserConsentViewModel) fragment.viewModel.getValue()).getEventFlow();
    }

    @Override
    protected final void handle(Object value) {
        Bundle result = new Bundle();
        result.putBoolean(KEY_ACCEPTED, Boolean.TRUE.equals(value));
        fragment.getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        NavControllers.of(fragment).popBackStack();
    }

    @Override
    protected final FlowCollectLambda copy(Continuation completion) {
        return new ConsentCollectBlock(fragment, completion, kind);
    }
}
