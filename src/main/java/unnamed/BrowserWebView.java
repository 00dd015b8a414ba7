package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The browser screen's WebView: JavaScript and DOM storage on, pages load inside the view, and its
 * page events (start, progress, finish) go to one listener, which the screen takes off before it
 * destroys the view.
 */
public final class BrowserWebView extends WebView {

    /** What the screen hears from the page. */
    public interface Listener {
        void onPageStarted(String url);

        void onProgress(int progress);

        void onPageFinished(String url);
    }

    private Listener listener;

    public BrowserWebView(Context context) {
        super(context);
        // Pages that need script or DOM storage would not work with these left off.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // With a client set, links load inside this view instead of leaving for another app.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Read once into a local, so a listener taken off mid-call is not null between the
                // check and the call.
                Listener current = listener;
                if (current != null) {
                    current.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Listener current = listener;
                if (current != null) {
                    current.onPageFinished(url);
                }
            }
        });
        // Progress comes only through a chrome client, so without this onProgress is never called.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Listener current = listener;
                if (current != null) {
                    current.onProgress(newProgress);
                }
            }
        });
    }

    /**
     * Pass null before destroying the view, so no late page event reaches a screen that is gone.
     */
    public final void setListener(Listener listener) {
        this.listener = listener;
    }
}
