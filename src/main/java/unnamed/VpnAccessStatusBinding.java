/*
 * Bundles the eleven child views of the access status panel as final references, so code that
 * updates the panel reads each one from a field instead of searching the layout again; the
 * constructor is the only place they are set.
 */
package unnamed;

import android.view.View;

/**
 * The child views of VpnAccessStatusView, found once when the view is built.
 */
public final class VpnAccessStatusBinding {
    public final View limitSection;
    public final View limitSpace;
    public final View limitUnlockText;
    public final View orTextView;
    public final View safeBrowsingInfoView;
    public final View safeBrowsingLabelView;
    public final View safeBrowsingSwitch;
    public final View safeBrowsingSwitchClickArea;
    public final View timeLimitSection;
    public final View trafficLimitSection;
    public final View upgradePremium;

    /**
     * Every parameter has type View, so arguments passed in the wrong order still compile but bind
     * the wrong view; keep calls in this parameter order.
     */
    public VpnAccessStatusBinding(View limitSection, View limitSpace, View limitUnlockText, View orTextView, View safeBrowsingInfoView, View safeBrowsingLabelView, View safeBrowsingSwitch, View safeBrowsingSwitchClickArea, View timeLimitSection, View trafficLimitSection, View upgradePremium) {
        this.limitSection = limitSection;
        this.limitSpace = limitSpace;
        this.limitUnlockText = limitUnlockText;
        this.orTextView = orTextView;
        this.safeBrowsingInfoView = safeBrowsingInfoView;
        this.safeBrowsingLabelView = safeBrowsingLabelView;
        this.safeBrowsingSwitch = safeBrowsingSwitch;
        this.safeBrowsingSwitchClickArea = safeBrowsingSwitchClickArea;
        this.timeLimitSection = timeLimitSection;
        this.trafficLimitSection = trafficLimitSection;
        this.upgradePremium = upgradePremium;
    }
}
