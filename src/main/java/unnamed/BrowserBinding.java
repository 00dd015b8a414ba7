/*
 * Holds the browser screen's views as final fields, so handlers reach each one without looking it
 * up again. The constructor only stores its arguments in order, so arguments of the same type (the
 * two strips, the two text fields, the submit buttons, the frames) must not be swapped by the
 * caller. Tapping the address pill hides it and shows the address editor and its submit button.
 * The start page and the web frame take turns being visible, and the overlay frame covers an open
 * tab while the VPN is not connected.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.milator.android.ui.main.browser.component.VpnStatusStripView;
import com.milator.android.ui.main.home.component.LocationProtocolRowView;

/** The browser screen's views, found once when its layout is inflated (fragment_browser). */
public final class BrowserBinding {
    public final FrameLayout root;
    public final MaterialButton backButton;
    public final LinearLayout browserRoot;
    public final AppCompatTextView captionView;
    public final MaterialButton clearButton;
    public final LocationProtocolRowView locationRow;
    /**
     * Given the same status as the fragment's own status display each time the VPN state changes.
     */
    public final VpnStatusStripView overlayStrip;
    /**
     * Shown when a page starts loading and hidden when it finishes; it receives the page's
     * progress in between.
     */
    public final LinearProgressIndicator pageProgress;
    public final MaterialButton reloadButton;
    public final AppCompatEditText searchField;
    public final MaterialButton searchSubmitButton;
    /**
     * Same view type as overlayStrip; only the constructor's argument order tells the two apart.
     */
    public final VpnStatusStripView statusStrip;
    /**
     * The start page, shown instead of webContainer while no tab is open or the VPN is down.
     */
    public final NestedScrollView tabRoot;
    /**
     * Hidden until the pill is tapped; it then takes the pill's text, with all of it selected.
     */
    public final AppCompatEditText urlEdit;
    public final AppCompatTextView urlPill;
    public final MaterialButton urlSubmitButton;
    public final FrameLayout vpnOverlay;
    /**
     * Receives the web view when that view is first created; hidden while the start page shows.
     */
    public final FrameLayout webContainer;

    public BrowserBinding(FrameLayout root, MaterialButton backButton, LinearLayout browserRoot, AppCompatTextView captionView,
            MaterialButton clearButton, LocationProtocolRowView locationRow, VpnStatusStripView overlayStrip,
            LinearProgressIndicator pageProgress, MaterialButton reloadButton, AppCompatEditText searchField,
            MaterialButton searchSubmitButton, VpnStatusStripView statusStrip, NestedScrollView tabRoot, AppCompatEditText urlEdit,
            AppCompatTextView urlPill, MaterialButton urlSubmitButton, FrameLayout vpnOverlay, FrameLayout webContainer) {
        this.root = root;
        this.backButton = backButton;
        this.browserRoot = browserRoot;
        this.captionView = captionView;
        this.clearButton = clearButton;
        this.locationRow = locationRow;
        this.overlayStrip = overlayStrip;
        this.pageProgress = pageProgress;
        this.reloadButton = reloadButton;
        this.searchField = searchField;
        this.searchSubmitButton = searchSubmitButton;
        this.statusStrip = statusStrip;
        this.tabRoot = tabRoot;
        this.urlEdit = urlEdit;
        this.urlPill = urlPill;
        this.urlSubmitButton = urlSubmitButton;
        this.vpnOverlay = vpnOverlay;
        this.webContainer = webContainer;
    }
}
