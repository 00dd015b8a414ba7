package unnamed;

import android.os.Bundle;

import com.milator.android.ui.main.browser.BrowserFragment;

import kotlin.jvm.functions.Function2;

/**
 * The browser's "browser_consent" result (kind 0): the insights question is answered; the browser
 * stores an acceptance and opens the submit held for the question (ActionOwner.onInsightsAnswered).
 */
public final class ConsentListenerLambda implements Function2<Object, Object, Object> {
    public final BrowserFragment fragment;
    public final byte kind;

    public ConsentListenerLambda(BrowserFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object requestKey, Object result) {
        fragment.getBrowserViewModel().onInsightsAnswered(((Bundle) result).getBoolean(ConsentCollectBlock.KEY_ACCEPTED));
        return UnitValue.INSTANCE;
    }
}
