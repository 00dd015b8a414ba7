package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * A dialog a screen shows over its view and dismisses when the view goes (the paywall's loading and
 * load-error dialogs, the welcome screen's loading dialog).
 */
public class AppDialog {
    public final Dialog dialog;

    public AppDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A message dialog with its title, message and one button; the button and a cancel run onClose.
     */
    public static AppDialog message(Context context, CharSequence title, CharSequence message, CharSequence closeLabel,
            Runnable onClose) {
        // onClose runs from both the button and a cancel by back press or outside touch, so it
        // must not be null.
        AlertDialog alert = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(closeLabel, (shown, which) -> onClose.run())
                .setOnCancelListener(shown -> onClose.run())
                .create();
        return new AppDialog(alert);
    }

    public final void show() {
        // Call this only while the context's window is alive and on the main thread.
        dialog.show();
    }

    public final boolean isShowing() {
        return dialog.isShowing();
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}
