package unnamed;

import android.content.res.Resources;

import com.milator.android.R;

/**
 * A plan's billing period, in months: one month, or whole years. A plan billed for more than one
 * month also has a total price for the period besides its monthly price.
 */
public final class PlanPrice {
    public final int months;

    public PlanPrice(int months) {
        this.months = months;
    }

    public final boolean hasTotalPrice() {
        // Only a period longer than one month has a separate total; a months value of 1 or less
        // shows the monthly price alone.
        return months > 1;
    }

    /** The period as a plan card's title, e.g. "2 years"; a monthly plan's is "month". */
    public final String getPeriodTitle(Resources resources) {
        // Periods under 12 months all read as "month". From 12 up it is whole years by integer
        // division, so 18 months shows as 1 year and 24 as 2.
        return months >= 12 ? resources.getString(R.string.payment_n_years_title, months / 12)
                : resources.getString(R.string.payment_month);
    }

    /** The period after a price's slash, e.g. "2 years" in "$59.99/2 years". */
    public final String getPeriodLabel(Resources resources) {
        return months >= 12 ? resources.getString(R.string.payment_n_years, months / 12)
                : resources.getString(R.string.payment_month);
    }

    @Override
    public boolean equals(Object obj) {
        // Plans compare by months alone, so prices with the same months are equal.
        return obj instanceof PlanPrice && ((PlanPrice) obj).months == months;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(months);
    }

    @Override
    public String toString() {
        return "PlanPrice(months=" + months + ")";
    }

    /** getPeriodLabel under the name the payment screen's plan details call. */
    public final String b(Resources resources) {
        return getPeriodLabel(resources);
    }
}
