/*
 * Builds and fills a payment plan card. The three-argument constructor inflates the card layout
 * into this FrameLayout and caches its eight child views in a PaymentPlanBinding. If the layout
 * lacks any of them, it fails with the resource name of the first missing view. The static
 * bindPlan then reads a PaymentPlan and writes the price, period, details, trial text, best-value
 * badge, selection state and click listeners into those cached views. It therefore needs a fully
 * constructed view, and it can be called again with another plan.
 */
package com.milator.android.ui.launch.payment.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.Action;
import unnamed.ActionClickListener;
import unnamed.CommonUtils;
import unnamed.Errors;
import unnamed.NoOpAction;
import unnamed.PaymentPlan;
import unnamed.PaymentPlanBinding;
import unnamed.PlanAction;
import unnamed.PlanPrice;
import unnamed.ViewUtils;

public final class PaymentPlanView extends FrameLayout {
    public static final int ZERO = 0;
    /**
     * Assigned only when all eight child views are found; the constructor has no way to finish
     * normally without it.
     */
    public final PaymentPlanBinding binding;

    public PaymentPlanView(Context context) {
        // Flags 6 has bit 2 set, so the three-argument constructor hands a null AttributeSet to
        // the superclass.
        this(context, null, 6);
    }

    public PaymentPlanView(Context context, AttributeSet attributeSet) {
        // Flags 4 leaves bit 2 clear, so attributeSet reaches the superclass. Bit 2 is the only
        // bit read before flags is reused to hold a view id.
        this(context, attributeSet, 4);
    }

    public PaymentPlanView(Context context, AttributeSet attributeSet, int flags) {
        // Bit 2 of flags drops the attribute set; the default style attribute passed up is always
        // 0.
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.view_payment_plan, this);
        // Each lookup nests the next in a fixed order, so the first null stops the search and the
        // matching else branch records which id was absent.
        AppCompatTextView bestValueView = (AppCompatTextView) CommonUtils.findChildViewById(this, R.id.paymentPlanBestValue);
        if (bestValueView != null) {
            LinearLayout cardLayout = (LinearLayout) CommonUtils.findChildViewById(this, R.id.paymentPlanCard);
            if (cardLayout != null) {
                AppCompatTextView detailsView = (AppCompatTextView) CommonUtils.findChildViewById(this, R.id.paymentPlanDetails);
                if (detailsView != null) {
                    View dividerView = CommonUtils.findChildViewById(this, R.id.paymentPlanDivider);
                    if (dividerView != null) {
                        AppCompatTextView periodView = (AppCompatTextView) CommonUtils.findChildViewById(this, R.id.paymentPlanPeriod);
                        if (periodView != null) {
                            AppCompatTextView priceView = (AppCompatTextView) CommonUtils.findChildViewById(this, R.id.paymentPlanPrice);
                            if (priceView != null) {
                                AppCompatTextView trialLabelView = (AppCompatTextView) CommonUtils.findChildViewById(this, R.id.paymentPlanTrialLabel);
                                if (trialLabelView != null) {
                                    LinearLayout trialSectionLayout = (LinearLayout) CommonUtils.findChildViewById(this, R.id.paymentPlanTrialSection);
                                    if (trialSectionLayout != null) {
                                        // All eight views exist; returning here skips the failure
                                        // path below.
                                        this.binding = new PaymentPlanBinding(bestValueView, cardLayout, detailsView, dividerView, periodView, priceView, trialLabelView, trialSectionLayout);
                                        return;
                                    }
                                    flags = R.id.paymentPlanTrialSection;
                                } else {
                                    flags = R.id.paymentPlanTrialLabel;
                                }
                            } else {
                                flags = R.id.paymentPlanPrice;
                            }
                        } else {
                            flags = R.id.paymentPlanPeriod;
                        }
                    } else {
                        flags = R.id.paymentPlanDivider;
                    }
                } else {
                    flags = R.id.paymentPlanDetails;
                }
            } else {
                flags = R.id.paymentPlanCard;
            }
        } else {
            flags = R.id.paymentPlanBestValue;
        }
        // flags now holds the id of the first missing view
        Errors.fail("Missing required view with ID: ".concat(getResources().getResourceName(flags)));
        // If Errors.fail returns, throwing null raises a NullPointerException, so construction
        // never completes with binding unassigned.
        throw null;
    }

    /**
     * For example, defaults 68 (bits 4 and 64) keeps showBestValue, makes the card clickable,
     * leaves the trial section hidden, uses trial pricing and replaces planClick with a no-op
     * action.
     */
    public static void bindPlan(PaymentPlanView paymentPlanView, PaymentPlan paymentPlan, boolean showBestValue, PlanAction trialClick, PlanAction planClick, int defaults) {
        // each bit of defaults selects the default value of one optional argument
        boolean clickable = false;
        if ((defaults & 2) != 0) {
            showBestValue = false;
        }
        if ((defaults & 4) != 0) {
            clickable = true;
        }
        // Bits 8 and 16 replace no argument: they set trialEnabled directly and switch
        // trialPricing off. With both clear, the trial section stays hidden while the price still
        // uses the trial wording.
        boolean trialEnabled = (defaults & 8) != 0;
        boolean trialPricing = (defaults & 16) == 0;
        Action onTrialClick = trialClick;
        if ((defaults & 32) != 0) {
            onTrialClick = new NoOpAction((byte) 18);
        }
        Action onPlanClick = planClick;
        if ((defaults & 64) != 0) {
            onPlanClick = new NoOpAction((byte) 19);
        }
        // getClass() makes a null paymentPlan fail here with a NullPointerException, before any
        // view is touched.
        paymentPlan.getClass();
        String monthlyPrice = paymentPlan.monthlyPrice;
        PlanPrice planPrice = paymentPlan.planPrice;
        int trialDays = paymentPlan.trialDays;
        PaymentPlanBinding binding = paymentPlanView.binding;
        Resources resources = paymentPlanView.getResources();
        boolean isSelected = paymentPlan.isSelected;
        // A card that isn't clickable always looks selected; a clickable one looks selected only
        // when the plan is. For example, clickable true and isSelected false gives false.
        boolean selected = isSelected || !clickable;
        LinearLayout card = (LinearLayout) binding.card;
        LinearLayout trialSection = (LinearLayout) binding.trialSection;
        AppCompatTextView periodView = (AppCompatTextView) binding.period;
        View divider = (View) binding.divider;
        AppCompatTextView priceView = (AppCompatTextView) binding.price;
        card.setSelected(selected);
        divider.setSelected(selected);
        priceView.setSelected(selected);
        // With trial pricing, the period line is hidden and the price line names trialDays and the
        // monthly price. Otherwise the period title from planPrice is shown above a per-month
        // price.
        if (trialPricing) {
            periodView.setVisibility(View.GONE);
            priceView.setText(resources.getString(R.string.payment_offer_price_trial, Integer.valueOf(trialDays), monthlyPrice, resources.getString(R.string.payment_month)));
        } else {
            ViewUtils.setVisible(periodView, true);
            resources.getClass();
            periodView.setText(planPrice.getPeriodTitle(resources));
            priceView.setText(resources.getString(R.string.payment_price_per_period, monthlyPrice, resources.getString(R.string.payment_month)));
        }
        AppCompatTextView detailsView = (AppCompatTextView) binding.details;
        Resources detailsResources = paymentPlanView.getResources();
        // Without a total price, the details line is the cancel-anytime string. With one, details
        // stays null here and is built below from the total price and period label.
        String details = !planPrice.hasTotalPrice() ? detailsResources.getString(R.string.payment_cancel_anytime) : null;
        if (details == null) {
            detailsResources.getClass();
            String periodLabel = planPrice.getPeriodLabel(detailsResources);
            int discount = paymentPlan.discountPercent;
            String totalPrice = paymentPlan.totalPrice;
            // A positive discountPercent adds the percentage to the text, while zero or less uses
            // the plain per-period string. For example, a discount of 20 selects the discount
            // string with 20.
            if (discount > 0) {
                details = detailsResources.getString(R.string.payment_price_per_period_with_discount, totalPrice, periodLabel, Integer.valueOf(discount));
            } else {
                details = detailsResources.getString(R.string.payment_price_per_period, totalPrice, periodLabel);
            }
            details.getClass();
        }
        detailsView.setText(details);
        // The divider and the trial section share visibility, and both need trial enabled and at
        // least one trial day. trialDays 0 hides them even when bit 8 is set.
        boolean showTrial = trialEnabled && trialDays > 0;
        ViewUtils.setVisible(divider, showTrial);
        ViewUtils.setVisible(trialSection, showTrial);
        // The trial label text and the trial click listener are set only while the section is
        // shown.
        if (showTrial) {
            ((AppCompatTextView) binding.trialLabel).setText(resources.getString(R.string.payment_trial_explanation, Integer.valueOf(trialDays)));
            ViewUtils.setOnClick(trialSection, new ActionClickListener(onTrialClick, (byte) 0));
        }
        ViewUtils.setVisible((AppCompatTextView) binding.bestValue, showBestValue);
        // The card listener is attached on every call, even when the card ends up not clickable.
        ViewUtils.setOnClick(card, new ActionClickListener(onPlanClick, (byte) 1));
        // The card stays clickable only when that was requested and the plan isn't already
        // selected. For example, clickable true with isSelected true turns it off.
        if (!clickable || isSelected) {
            clickable = false;
        }
        // This runs after the listener is attached, so this value is the one the card keeps, and
        // focusability follows it.
        card.setClickable(clickable);
        card.setFocusable(card.isClickable());
    }
}
