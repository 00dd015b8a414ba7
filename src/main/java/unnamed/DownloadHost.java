package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The browser's WebView as its download listener sees it: it carries a reference to its host, from
 * which the context for messages is read; without one nothing is shown.
 */
public class DownloadHost extends WebView {
    /**
     * Public and mutable: it is set after construction and stays null until then.
     */
    public HostRef reference;

    public DownloadHost(Context context) {
        super(context);
    }
}
