/*
 * Holds the seven child views of the status strip as final fields, assigned once here and read
 * directly afterwards.
 */
package unnamed;

import android.view.View;

/**
 * The child views of VpnStatusStripView, found once when the view is built.
 */
public final class VpnStatusStripBinding {
    public final View primaryActionButton;
    public final View secondaryActionButton;
    public final View statusCard;
    public final View statusDot;
    public final View statusSpinner;
    public final View statusText;
    public final View surfingFromRow;

    /**
     * All seven parameters are plain View values, so the argument order at the call site alone
     * decides which view lands in which field.
     */
    public VpnStatusStripBinding(View primaryActionButton, View secondaryActionButton, View statusCard, View statusDot, View statusSpinner, View statusText, View surfingFromRow) {
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.statusCard = statusCard;
        this.statusDot = statusDot;
        this.statusSpinner = statusSpinner;
        this.statusText = statusText;
        this.surfingFromRow = surfingFromRow;
    }
}
