/*
 * Shows VPN access limits and a safe-browsing toggle as one vertical panel. The constructor
 * inflates the layout, looks up eleven children in a fixed order and keeps them in a
 * VpnAccessStatusBinding; only after all are found does it set orientation, padding and
 * background. Callers wire click listeners through the setOn methods and push data through
 * setState, setTimeLimit and setTrafficLimit. Both limit setters finish with updateSeparators,
 * which derives the spacer and unlock-text visibility from the current visibility of both limit
 * sections.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.ClickForwarder;
import unnamed.Errors;
import unnamed.FormatterLambda;
import unnamed.LimitProgress;
import unnamed.LimitUsage;
import unnamed.ValueFormatter;
import unnamed.ViewExtensions;
import unnamed.ViewLookup;
import unnamed.VpnAccessState;
import unnamed.VpnAccessStatusBinding;

public final class VpnAccessStatusView extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;

    public final VpnAccessStatusBinding binding;

    public VpnAccessStatusView(Context context) {
        this(context, null, 6);
    }

    public VpnAccessStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // defaultMask bit 2 set means attrs are ignored
    public VpnAccessStatusView(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        // The layout is inflated into this view, so each lookup below searches only its children.
        LayoutInflater.from(context).inflate(R.layout.view_vpn_access_status, this);
        // missingId holds the view about to be looked up, and a null lookup falls through with it
        // still set. The final message therefore names the first missing child: a missing
        // orTextView leaves missingId at R.id.orTextView.
        int missingId = R.id.limitSection;
        LinearLayout limitSection = (LinearLayout) ViewLookup.findChildViewById(this, R.id.limitSection);
        if (limitSection != null) {
            missingId = R.id.limitSpace;
            Space limitSpace = (Space) ViewLookup.findChildViewById(this, R.id.limitSpace);
            if (limitSpace != null) {
                missingId = R.id.limitUnlockText;
                AppCompatTextView limitUnlockText = (AppCompatTextView) ViewLookup.findChildViewById(this, R.id.limitUnlockText);
                if (limitUnlockText != null) {
                    missingId = R.id.orTextView;
                    AppCompatTextView orTextView = (AppCompatTextView) ViewLookup.findChildViewById(this, R.id.orTextView);
                    if (orTextView != null) {
                        missingId = R.id.safeBrowsingInfoView;
                        AppCompatImageView safeBrowsingInfoView = (AppCompatImageView) ViewLookup.findChildViewById(this, R.id.safeBrowsingInfoView);
                        if (safeBrowsingInfoView != null) {
                            missingId = R.id.safeBrowsingLabelView;
                            AppCompatTextView safeBrowsingLabelView = (AppCompatTextView) ViewLookup.findChildViewById(this, R.id.safeBrowsingLabelView);
                            if (safeBrowsingLabelView != null) {
                                missingId = R.id.safeBrowsingSwitch;
                                Switch safeBrowsingSwitch = (Switch) ViewLookup.findChildViewById(this, R.id.safeBrowsingSwitch);
                                if (safeBrowsingSwitch != null) {
                                    missingId = R.id.safeBrowsingSwitchClickArea;
                                    View safeBrowsingSwitchClickArea = ViewLookup.findChildViewById(this, R.id.safeBrowsingSwitchClickArea);
                                    if (safeBrowsingSwitchClickArea != null) {
                                        missingId = R.id.timeLimitSection;
                                        LimitValueProgressView timeLimitSection = (LimitValueProgressView) ViewLookup.findChildViewById(this,
                                                R.id.timeLimitSection);
                                        if (timeLimitSection != null) {
                                            missingId = R.id.trafficLimitSection;
                                            LimitValueProgressView trafficLimitSection = (LimitValueProgressView) ViewLookup.findChildViewById(this,
                                                    R.id.trafficLimitSection);
                                            if (trafficLimitSection != null) {
                                                missingId = R.id.upgradePremium;
                                                AppCompatTextView upgradePremium = (AppCompatTextView) ViewLookup.findChildViewById(this,
                                                        R.id.upgradePremium);
                                                if (upgradePremium != null) {
                                                    binding = new VpnAccessStatusBinding(limitSection, limitSpace, limitUnlockText,
                                                            orTextView, safeBrowsingInfoView, safeBrowsingLabelView, safeBrowsingSwitch,
                                                            safeBrowsingSwitchClickArea, timeLimitSection, trafficLimitSection, upgradePremium);

                                                    // Layout settings are applied only on the success
                                                    // path, after the binding exists.
                                                    setOrientation(VERTICAL);
                                                    int sidePadding = getResources().getDimensionPixelSize(R.dimen.side_padding);
                                                    int sidePadding05 = getResources().getDimensionPixelSize(R.dimen.side_padding_0_5);
                                                    setPadding(sidePadding, sidePadding05, sidePadding, sidePadding05);
                                                    setBackgroundColor(context.getColor(R.color.vpn_access_status_background));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // Throwing here keeps the constructor from completing with the final binding field
        // unassigned.
        throw null;
    }

    /**
     * The label and the switch's click area both forward to the same listener, so tapping either
     * one reaches it; the switch itself gets no listener here.
     */
    public final void setOnSafeBrowsingClickListener(View.OnClickListener listener) {
        VpnAccessStatusBinding binding = this.binding;
        ViewExtensions.setOnClick((AppCompatTextView) binding.safeBrowsingLabelView, new ClickForwarder(listener, (byte) 1));
        ViewExtensions.setOnClick((View) binding.safeBrowsingSwitchClickArea, new ClickForwarder(listener, (byte) 2));
    }

    public final void setOnSafeBrowsingInfoListener(View.OnClickListener listener) {
        ViewExtensions.setOnClick((AppCompatImageView) binding.safeBrowsingInfoView, new ClickForwarder(listener, (byte) 0));
    }

    public final void setOnUpgradeClickListener(View.OnClickListener listener) {
        ViewExtensions.setOnClick((AppCompatTextView) binding.upgradePremium, new ClickForwarder(listener, (byte) 3));
    }

    /**
     * The upgrade link is shown only to non-premium users, and the "or" text only when the link is
     * shown and safe browsing is off. For example, non-premium with safe browsing on hides the
     * "or" but keeps the link. setChecked does not fire the click listeners wired above, because
     * those sit on the label and click area.
     */
    public final void setState(VpnAccessState state) {
        boolean isSafeBrowsingActive = state.safeBrowsingEnabled;
        VpnAccessStatusBinding binding = this.binding;
        // limitSection visibility follows limitsVisible regardless of whether either limit inside
        // it is shown.
        ViewExtensions.setVisible((LinearLayout) binding.limitSection, state.limitsVisible);
        ViewExtensions.setVisible((AppCompatTextView) binding.upgradePremium, !state.premium);
        ViewExtensions.setVisible((AppCompatTextView) binding.orTextView, !state.premium && !isSafeBrowsingActive);
        ((Switch) binding.safeBrowsingSwitch).setChecked(isSafeBrowsingActive);
    }

    public final void setTimeLimit(LimitUsage timeLimit) {
        // A max of zero or less means no time limit, and the section is hidden rather than showing
        // a zero-based summary.
        if (timeLimit.max.longValue() > 0) {
            LimitValueProgressView timeLimitSectionView = (LimitValueProgressView) this.binding.timeLimitSection;
            timeLimitSectionView.setVisibility(View.VISIBLE);
            // The summary is remaining over max (see formatSummary), and the progress percent
            // comes from LimitProgress.restPercent.
            timeLimitSectionView.setSummaryText(formatSummary(timeLimit, new FormatterLambda((byte) 24)));
            timeLimitSectionView.setRestProgressPercent(LimitProgress.restPercent(timeLimit));
        } else {
            ((LimitValueProgressView) this.binding.timeLimitSection).setVisibility(View.GONE);
        }
        // Must run after the visibility change above, because updateSeparators reads the sections'
        // current visibility.
        updateSeparators();
    }

    public final void setTrafficLimit(LimitUsage trafficLimit) {
        // Same rule as the time limit: only a positive max shows the traffic section.
        if (trafficLimit.max.longValue() > 0) {
            LimitValueProgressView trafficLimitSectionView = (LimitValueProgressView) this.binding.trafficLimitSection;
            trafficLimitSectionView.setVisibility(View.VISIBLE);
            trafficLimitSectionView.setSummaryText(formatSummary(trafficLimit, new FormatterLambda((byte) 23)));
            trafficLimitSectionView.setRestProgressPercent(LimitProgress.restPercent(trafficLimit));
        } else {
            ((LimitValueProgressView) this.binding.trafficLimitSection).setVisibility(View.GONE);
        }
        updateSeparators();
    }

    public final void updateSeparators() {
        VpnAccessStatusBinding binding = this.binding;
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        int trafficLimitVisibility = ((LimitValueProgressView) binding.trafficLimitSection).getVisibility();
        boolean isTrafficLimitVisible = trafficLimitVisibility == View.VISIBLE;
        int timeLimitVisibility = ((LimitValueProgressView) binding.timeLimitSection).getVisibility();
        boolean isTimeLimitVisible = timeLimitVisibility == View.VISIBLE;
        // The spacer is shown only when both sections are, and the unlock text when at least one
        // is. With time shown and traffic gone, the spacer hides but the text stays.
        ViewExtensions.setVisible((Space) binding.limitSpace, isTrafficLimitVisible && isTimeLimitVisible);
        ViewExtensions.setVisible((AppCompatTextView) binding.limitUnlockText, isTrafficLimitVisible || isTimeLimitVisible);
    }

    /**
     * Builds "rest/max" with the given formatter applied to each side.
     */
    public static String formatSummary(LimitUsage limit, ValueFormatter formatter) {
        Number limitValue = limit.max;
        long restValue = limitValue.longValue() - limit.used.longValue();
        // Overuse is clamped to zero: max 100 and used 130 give -30, so the result is format(0) +
        // "/" + format(100).
        if (restValue < 0) {
            restValue = 0;
        }
        return formatter.format(restValue) + "/" + formatter.format(limitValue);
    }
}
