package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that shows the current page of a browsing screen; back steps through its history
 * (see {@link ActionRunner}).
 */
public final class PageWebView extends WebView {
    public PageWebView(Context context) {
        super(context);
    }
}
