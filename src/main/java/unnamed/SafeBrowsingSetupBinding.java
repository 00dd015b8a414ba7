package unnamed;

import android.view.View;

/**
 * The root and buttons of the safe browsing setup screen; kind tells which layout the binding was made for.
 */
public final class SafeBrowsingSetupBinding {
    public final View root;
    public final View enableButton;
    public final View skipButton;
    /**
     * kind only tells layouts apart. The views are kept as given, without null checks.
     */
    public final byte kind;

    public SafeBrowsingSetupBinding(View root, View enableButton, View skipButton, byte kind) {
        this.root = root;
        this.enableButton = enableButton;
        this.skipButton = skipButton;
        this.kind = kind;
    }
}
