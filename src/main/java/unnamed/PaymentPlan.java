package unnamed;

/**
 * One subscription plan as a plan card shows it: its price per month and for the whole period,
 * the period, the free-trial days (0 for none), the saving against the monthly plan in percent
 * (0 for none), whether it is the selected plan, and the purchase it starts.
 */
public final class PaymentPlan {
    public final String monthlyPrice;
    public final String totalPrice;
    public final PlanPrice planPrice;
    public final int trialDays;
    public final int discountPercent;
    public final boolean isSelected;
    public final PurchaseHolder purchase;
    /** The payment screen's names: a the period, c the price for the whole period, d the trial offer's button label (null where the store gives none), f the free-trial days. */
    public final PlanPrice a;
    public final String c;
    public final String d;
    public final int f;

    public PaymentPlan(String monthlyPrice, String totalPrice, PlanPrice planPrice, int trialDays, int discountPercent,
            boolean isSelected, PurchaseHolder purchase) {
        // Without a trial label, d is null.
        this(monthlyPrice, totalPrice, planPrice, trialDays, discountPercent, isSelected, null, purchase);
    }

    public PaymentPlan(String monthlyPrice, String totalPrice, PlanPrice planPrice, int trialDays, int discountPercent,
            boolean isSelected, String trialLabel, PurchaseHolder purchase) {
        // a, c and f always hold the same values as planPrice, totalPrice and trialDays, because
        // both names are set from the same arguments here. d exists only under its short name and
        // is the only one of the four with no long-named twin.
        this.a = planPrice;
        this.c = totalPrice;
        this.d = trialLabel;
        this.f = trialDays;
        this.monthlyPrice = monthlyPrice;
        this.totalPrice = totalPrice;
        this.planPrice = planPrice;
        this.trialDays = trialDays;
        this.discountPercent = discountPercent;
        this.isSelected = isSelected;
        this.purchase = purchase;
    }
}
