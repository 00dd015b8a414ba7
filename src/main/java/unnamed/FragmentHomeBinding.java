/*
 * Keeps the home screen's root and nine child views as final fields, set once in constructor
 * order. The fields are typed only as View, so the home state collector casts each one to its own
 * type (VpnControlView, LocationProtocolRowView and so on), and it draws nothing while the
 * fragment's binding is null.
 */
package unnamed;

import android.view.View;

/** The home screen's views, found once when its layout is inflated (fragment_home). */
public final class FragmentHomeBinding {
    public final View root;
    public final View connectionDevOverlay;
    public final View downloadView;
    public final View limitSection;
    public final View locationRow;
    public final View originalIpRow;
    public final View timerView;
    public final View uploadView;
    public final View virtualIpRow;
    /**
     * Must be a VpnControlView; a view of another type fails at the collector's cast, not here.
     */
    public final View vpnControlView;

    public FragmentHomeBinding(View root, View connectionDevOverlay, View downloadView, View limitSection, View locationRow,
            View originalIpRow, View timerView, View uploadView, View virtualIpRow, View vpnControlView) {
        this.root = root;
        this.connectionDevOverlay = connectionDevOverlay;
        this.downloadView = downloadView;
        this.limitSection = limitSection;
        this.locationRow = locationRow;
        this.originalIpRow = originalIpRow;
        this.timerView = timerView;
        this.uploadView = uploadView;
        this.virtualIpRow = virtualIpRow;
        this.vpnControlView = vpnControlView;
    }
}
