/*
 * A WebView whose scrollTo and computeScroll do nothing and whose overScrollBy always returns
 * false. Scrolls that go through these overrides leave the content where it is.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class NonScrollingWebView extends WebView
{
    public NonScrollingWebView(final Context context) {
        super(context);
    }

    public final void computeScroll() {
    }

    public final boolean overScrollBy(final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8, final boolean b) {
        return false;
    }

    public final void scrollTo(final int n, final int n2) {
    }
}
