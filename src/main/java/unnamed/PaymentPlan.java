package unnamed;

/**
 * One subscription plan as a plan card shows it: its price per month and for the whole period,
 * the period, the free-trial days (0 for none), the saving against the monthly plan in percent
 * (0 for none), and whether it is the selected plan.
 */
public final class PaymentPlan {
    public final String monthlyPrice;
    public final String totalPrice;
    public final PlanPrice planPrice;
    public final int trialDays;
    public final int discountPercent;
    public final boolean isSelected;

    public PaymentPlan(String monthlyPrice, String totalPrice, PlanPrice planPrice, int trialDays, int discountPercent,
            boolean isSelected) {
        this.monthlyPrice = monthlyPrice;
        this.totalPrice = totalPrice;
        this.planPrice = planPrice;
        this.trialDays = trialDays;
        this.discountPercent = discountPercent;
        this.isSelected = isSelected;
    }
}
