package unnamed;

import android.os.Bundle;

/** The web view's state to keep for the open tab. */
public final class BrowserSaveStateAction extends BrowserAction {
    public final Bundle state;

    /**
     * Keeps the bundle by reference; later changes to it show here.
     */
    public BrowserSaveStateAction(Bundle state) {
        this.state = state;
    }
}
