/*
 * Holds the paywall's views as final fields, each set once from the constructor parameter of the
 * same position, with no lookups or checks of its own. Unlike the home binding, the fields carry
 * their widget types (MaterialButton, AppCompatTextView, LoadingLogoImageView and others), so
 * callers use them without casts; even the root is typed as a LinearLayout rather than a plain
 * View.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.milator.android.ui.view.LoadingLogoImageView;

/** The paywall's views, found once when its layout is inflated (fragment_payment). */
public final class FragmentPaymentBinding {
    public final LinearLayout root;
    public final LinearLayout paymentActions;
    public final AppCompatTextView paymentAgreement;
    public final MaterialButton paymentAllPlansButton;
    public final AppCompatImageButton paymentBackButton;
    public final AppCompatTextView paymentContinueFree;
    public final LoadingLogoImageView paymentLoading;
    public final LinearLayout paymentPerksContainer;
    public final LinearLayout paymentPlansContainer;
    /**
     * The one field typed only as View, so anything beyond View's own methods needs a cast.
     */
    public final View paymentPlansTopSpace;
    public final ScrollView paymentScrollView;
    public final MaterialButton paymentSubscribeButton;
    public final AppCompatTextView paymentSubtitle;
    public final AppCompatTextView paymentTitle;
    public final AppCompatTextView paymentTrustedBy;

    /**
     * Several parameters share a type (four LinearLayouts, five AppCompatTextViews, two
     * MaterialButtons), so swapping two of the same type still compiles and only shows up as the
     * wrong view being used at runtime.
     */
    public FragmentPaymentBinding(LinearLayout root, LinearLayout paymentActions, AppCompatTextView paymentAgreement,
            MaterialButton paymentAllPlansButton, AppCompatImageButton paymentBackButton, AppCompatTextView paymentContinueFree,
            LoadingLogoImageView paymentLoading, LinearLayout paymentPerksContainer, LinearLayout paymentPlansContainer,
            View paymentPlansTopSpace, ScrollView paymentScrollView, MaterialButton paymentSubscribeButton,
            AppCompatTextView paymentSubtitle, AppCompatTextView paymentTitle, AppCompatTextView paymentTrustedBy) {
        this.root = root;
        this.paymentActions = paymentActions;
        this.paymentAgreement = paymentAgreement;
        this.paymentAllPlansButton = paymentAllPlansButton;
        this.paymentBackButton = paymentBackButton;
        this.paymentContinueFree = paymentContinueFree;
        this.paymentLoading = paymentLoading;
        this.paymentPerksContainer = paymentPerksContainer;
        this.paymentPlansContainer = paymentPlansContainer;
        this.paymentPlansTopSpace = paymentPlansTopSpace;
        this.paymentScrollView = paymentScrollView;
        this.paymentSubscribeButton = paymentSubscribeButton;
        this.paymentSubtitle = paymentSubtitle;
        this.paymentTitle = paymentTitle;
        this.paymentTrustedBy = paymentTrustedBy;
    }
}
