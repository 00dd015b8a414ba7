package unnamed;

import android.view.View;

import com.milator.android.ui.main.reportissue.ReportIssueFragment;

/**
 * Clicks of the report-issue form, by kind. 0 (the toolbar's navigation button): leaves the form
 * as a back press does.
 */
public final class ReportIssueClickListener implements View.OnClickListener {
    public final ReportIssueFragment fragment;
    public final byte kind;

    public ReportIssueClickListener(ReportIssueFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Focus is cleared and the keyboard hidden first, so the keyboard does not linger over the
        // previous screen.
        fragment.clearFocusAndHideKeyboard();
        fragment.requireActivity().getBackDispatcher().onBackPressed();
    }
}
