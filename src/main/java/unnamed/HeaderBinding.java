package unnamed;

import android.view.View;

import com.milator.android.R;

/**
 * The header of the main screens (home, browser): its one action button, found inside the screen's
 * own layout. The screens name the button {@code button} or {@code clickTarget}; both are the same
 * view.
 */
public final class HeaderBinding {
    public final View root;
    public final View button;
    public final View clickTarget;

    public HeaderBinding(View root, View button) {
        this.root = root;
        this.button = button;
        // Both names refer to the one button, so a listener set through either lands on the same
        // view.
        this.clickTarget = button;
    }

    public static HeaderBinding bind(View root) {
        View button = CommonUtils.findChildViewById(root, R.id.headerButton);
        // A missing button fails at bind time with its resource name in the message, not later on
        // first use.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.headerButton)));
        }
        return new HeaderBinding(root, button);
    }
}
