package unnamed;

import android.os.Bundle;

import com.milator.android.ui.main.browser.BrowserFragment;

import kotlin.jvm.functions.Function2;

/**
 * The browser's "browser_consent" result (kind 0): once the question is answered, the submit held
 * for it is opened, if the VPN is still connected; it is dropped otherwise, and opened at most once.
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
        ActionOwner browser = fragment.getBrowserViewModel();
        BrowserTarget pending = browser.pendingTarget;
        if (pending != null) {
            browser.pendingTarget = null;
            if (VpnStates.isConnected((VpnState) browser.vpn.getStateFlow().getValue())) {
                browser.open(pending);
            } else {
                AppLog.logger.warn("Insights answered while not connected: the held submit is dropped");
            }
        }
        return UnitValue.INSTANCE;
    }
}
