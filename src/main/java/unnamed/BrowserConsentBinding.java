package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The root and three children of a consent layout. Two screens share this binding: the browser
 * consent (agree button, cancel button, consent text) and the safe browsing agreement (agree
 * button, agreement text, skip button); the third and fourth children carry both names.
 */
public final class BrowserConsentBinding {
    public final View root;
    public final Button agreeButton;
    /** The third child: the cancel button on the browser consent screen. */
    public final TextView cancelButton;
    /** The third child: the agreement text on the safe browsing agreement screen. */
    public final TextView agreementTextView;
    /** The fourth child: the consent text on the browser consent screen. */
    public final TextView consentTextView;
    /** The fourth child: the skip button on the safe browsing agreement screen. */
    public final TextView skipButton;

    /**
     * third and fourth each fill two fields, so both names of a child always hold the same view.
     * Read it by the name of the screen at hand.
     */
    public BrowserConsentBinding(View root, Button agreeButton, TextView third, TextView fourth) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.cancelButton = third;
        this.agreementTextView = third;
        this.consentTextView = fourth;
        this.skipButton = fourth;
    }
}
