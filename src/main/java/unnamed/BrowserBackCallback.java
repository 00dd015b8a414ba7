package unnamed;

import com.milator.android.ui.main.browser.BrowserFragment;

/**
 * The browser screen's back press (kind 1): goes back one page in the web view. The screen turns it
 * on only while the page has history to go back to.
 */
public final class BrowserBackCallback extends BaseCompatActivity.BackPressedCallback {
    public final BrowserFragment fragment;
    public final byte kind;

    public BrowserBackCallback(BrowserFragment fragment, byte kind, boolean enabled) {
        // enabled is only the starting state. The screen and this callback change it later.
        super(enabled);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        BrowserWebView webView = fragment.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no earlier page, it turns itself off; this press goes back nowhere.
            setEnabled(false);
        }
    }
}
