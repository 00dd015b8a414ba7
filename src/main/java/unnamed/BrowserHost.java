package unnamed;

import android.content.Context;

/**
 * The browser's WebView as its client sees it: whether only http and https may load
 * (restrictSchemes), and the listener page and render events go to (none until one is set).
 */
public class BrowserHost extends DownloadHost {
    /**
     * Defaults to false, so any scheme may load until a caller sets it to true.
     */
    public boolean restrictSchemes;
    /**
     * Null until set, so getListener can return null.
     */
    public BrowserListener listener;

    public BrowserHost(Context context) {
        super(context);
    }

    public BrowserListener getListener() {
        return this.listener;
    }
}
