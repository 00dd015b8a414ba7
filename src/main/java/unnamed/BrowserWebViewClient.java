/*
 * Adapts WebView callbacks to a BrowserHost: page starts and renderer loss become events sent to
 * the host's listener, and when the host's restrictSchemes flag is set only http and https URLs
 * may load. Both the subresource hook and the navigation hook read the flag on every call, so
 * changing it affects the next request without recreating the client. The listener is fetched per
 * callback and may be null, in which case events and the blocked-link toast are skipped. A
 * non-null listener must be a BrowserListenerImpl, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.milator.android.R;

import java.io.ByteArrayInputStream;
import kotlin.jvm.functions.Function1;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Supplies the listener and the restrictSchemes flag; both are read fresh in each callback
     * rather than cached here.
     */
    public final BrowserHost host;

    public BrowserWebViewClient(BrowserHost browserHost) {
        this.host = browserHost;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // getClass() here and in the other methods serves only as a null check: a null argument
        // throws NullPointerException before any work is done.
        webView.getClass();
        str.getClass();
        BrowserListener listener = this.host.getListener();
        if (listener != null) {
            BrowserListenerImpl browserListenerImpl = (BrowserListenerImpl) listener;
            ((Function1) browserListenerImpl.eventHandler.getValue()).invoke(new PageStartedEvent(str));
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        webView.getClass();
        renderProcessGoneDetail.getClass();
        // The didCrash flag is logged before the listener is notified, so the log entry exists
        // even when no listener is attached.
        AppLog.INSTANCE.error(StringFormatter.format("render process gone, didCrash=", renderProcessGoneDetail.didCrash()));
        BrowserListener listener = this.host.getListener();
        if (listener != null) {
            ((Function1) ((BrowserListenerImpl) listener).eventHandler.getValue()).invoke(RenderProcessGoneEvent.INSTANCE);
        }
        // Returning true tells the WebView the renderer loss was handled, so the app process is
        // not taken down with it.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        // Without scheme restriction every subresource loads normally; with it, only non-web
        // schemes get the empty 403 below.
        if (this.host.restrictSchemes) {
            Uri url = webResourceRequest.getUrl();
            url.getClass();
            if (Strings.equalsIgnoreCase(url.getScheme(), "http", true) || Strings.equalsIgnoreCase(url.getScheme(), "https", true)) {
                return null;
            }
            // A new empty stream is built for each call because the WebView reads the response
            // body from it.
            return new WebResourceResponse("text/plain", "utf-8", 403, "Blocked", Headers.EMPTY, new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        Uri url = webResourceRequest.getUrl();
        BrowserHost browserHost = this.host;
        if (browserHost.restrictSchemes) {
            url.getClass();
            if (Strings.equalsIgnoreCase(url.getScheme(), "http", true) || Strings.equalsIgnoreCase(url.getScheme(), "https", true)) {
                return false;
            }
            // Only the scheme is logged, not the full URL.
            AppLog.INSTANCE.warn(HashUtils.concat("blocked navigation to ", url.getScheme(), ":"));
            BrowserListener listener = browserHost.getListener();
            if (listener != null) {
                url.toString().getClass();
                // The toast needs the listener's context, so it appears only when a listener is
                // attached; the navigation is cancelled either way.
                Toast.makeText((Context) ((BrowserListenerImpl) listener).context.getValue(), R.string.browser_link_blocked, Toast.LENGTH_SHORT).show();
            }
            // True cancels the navigation.
            return true;
        }
        // When restriction is off, the WebView navigates itself.
        return false;
    }
}
