package unnamed;

import android.view.View;

/**
 * Stands in for Compose's AndroidComposeView as the owner of a layout node: the root view a hosted
 * platform view is drawn under (null until the composition is attached to a window).
 */
public class ComposeOwnerView {
    public View rootView;

    public ComposeOwnerView(View rootView) {
        this.rootView = rootView;
    }
}
