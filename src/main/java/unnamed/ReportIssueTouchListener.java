package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.milator.android.ui.main.reportissue.ReportIssueFragment;

/**
 * Touches outside the report-issue form's fields: a press takes the focus off the fields and hides
 * the keyboard; the touch itself goes on to the view.
 */
public final class ReportIssueTouchListener implements View.OnTouchListener {
    public final ReportIssueFragment fragment;
    public final DevOptionsBinding binding;

    public ReportIssueTouchListener(ReportIssueFragment fragment, DevOptionsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the press triggers this, not each move or release, so it runs once per gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fragment.clearFocusAndHideKeyboard();
        }
        // false leaves the touch unconsumed, so the touched view still gets it.
        return false;
    }
}
