package unnamed;

import android.view.View;

/**
 * Views of two screens under one binding: the developer options screen fills its ten buttons one
 * by one after the no-argument constructor, and the report issue screen builds it with its root
 * and form views.
 */
public final class DevOptionsBinding {
    /**
     * Set one by one on the dev-options screen. They stay null for the report-issue screen.
     */
    public View clearAccessTokenButton;
    public View clearAnonymousTokenButton;
    public View clearLocationsButton;
    public View clearOwnerIdButton;
    public View clearUserDataButton;
    public View manageSubscriptionsButton;
    public View reportVpnTrafficButton;
    public View requestCheckUserStateButton;
    public View resetVpnUsageButton;
    public View testLoadingButton;

    /**
     * Set only by the ten-view constructor and null on the dev-options screen.
     */
    public View root;
    public View commentErrorText;
    public View commentInput;
    public View emailErrorText;
    public View emailInput;
    public View reasonSpinner;
    public View form;
    public View scrollView;
    public View toolbar;
    public View sendButton;

    public DevOptionsBinding() {
    }

    /**
     * The parameters follow the field order. All are Views, so swapping two still compiles.
     */
    public DevOptionsBinding(View root, View commentErrorText, View commentInput, View emailErrorText, View emailInput,
            View reasonSpinner, View form, View scrollView, View toolbar, View sendButton) {
        this.root = root;
        this.commentErrorText = commentErrorText;
        this.commentInput = commentInput;
        this.emailErrorText = emailErrorText;
        this.emailInput = emailInput;
        this.reasonSpinner = reasonSpinner;
        this.form = form;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.sendButton = sendButton;
    }
}
