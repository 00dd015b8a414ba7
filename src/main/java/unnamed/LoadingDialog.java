package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.milator.android.ui.view.LoadingLogoFrameView;

/**
 * A screen's loading dialog: the full-screen loading overlay (the animated logo), which the user
 * cannot cancel; the screen dismisses it when its work ends.
 */
public final class LoadingDialog extends AppDialog {
    public LoadingDialog(Context context) {
        // The translucent theme without a title bar lets the overlay lie over the screen's
        // content.
        super(new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar));
        // Back and outside taps cannot close it; only a dismiss from code does.
        dialog.setCancelable(false);
        // MATCH_PARENT both ways makes the logo view fill the dialog window.
        dialog.setContentView(new LoadingLogoFrameView(context),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
