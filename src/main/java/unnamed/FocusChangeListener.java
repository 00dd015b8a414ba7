package unnamed;

import android.view.View;

import com.milator.android.ui.main.browser.BrowserFragment;

/** The browser's address editor (kind 0): when it loses focus it folds back into the address pill. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final BrowserFragment fragment;
    public final byte kind;

    public FocusChangeListener(BrowserFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A null binding means the view is gone, and the collapse is then skipped; gaining focus
        // does nothing.
        if (!hasFocus && fragment.binding != null) {
            fragment.collapseUrlEdit();
        }
    }
}
