package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Work posted to a view; tag 27 shows the soft keyboard for it once the view's window has focus.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final byte tag;

    public ViewTask(View view, byte tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void run() {
        // Every other tag does nothing when run.
        if (tag == 27) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can answer null; then the keyboard is simply not shown.
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
