/*
 * Carries the eight views of one plan card, so code that updates the card reaches each view
 * through a field instead of searching the view tree again.
 */
package unnamed;

import android.view.View;

/**
 * The child views of a PaymentPlanView's card, found once when the view is built.
 */
public final class PaymentPlanBinding {
    public final View bestValue;
    public final View card;
    public final View details;
    public final View divider;
    public final View period;
    public final View price;
    public final View trialLabel;
    public final View trialSection;

    /**
     * Stores each argument as given in the field of the same name, with no null checks.
     */
    public PaymentPlanBinding(View bestValue, View card, View details, View divider, View period, View price, View trialLabel, View trialSection) {
        this.bestValue = bestValue;
        this.card = card;
        this.details = details;
        this.divider = divider;
        this.period = period;
        this.price = price;
        this.trialLabel = trialLabel;
        this.trialSection = trialSection;
    }
}
