package unnamed;

import android.view.View;

/**
 * The root and child views of the traffic-over screen, found once when its view is made.
 */
public final class TrafficOverBinding {
    public final View root;
    public final View enableSafeBrowsingButton;
    public final View goPremiumButton;
    public final View safeBrowsingInfoSection;
    public final View toolbar;

    /**
     * The views are kept as given, with no null check. The fields are final, so other views need a
     * new binding.
     */
    public TrafficOverBinding(View root, View enableSafeBrowsingButton, View goPremiumButton, View safeBrowsingInfoSection, View toolbar) {
        this.root = root;
        this.enableSafeBrowsingButton = enableSafeBrowsingButton;
        this.goPremiumButton = goPremiumButton;
        this.safeBrowsingInfoSection = safeBrowsingInfoSection;
        this.toolbar = toolbar;
    }
}
