package unnamed;

import android.view.View;

import com.milator.android.ui.main.reportissue.ReportIssueFragment;

/**
 * Focus of the report-issue form's fields, by kind (0: the e-mail, 1: the comment): once a field
 * loses focus, the view model shows its format error.
 */
public final class ReportIssueFocusListener implements View.OnFocusChangeListener {
    public final ReportIssueFragment fragment;
    public final byte kind;

    public ReportIssueFocusListener(ReportIssueFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus changes nothing; errors are only marked once the field is left.
        if (hasFocus) {
            return;
        }
        // Any kind other than 0 is treated as the comment field.
        if (kind == 0) {
            fragment.getIssueViewModel().onEmailFocusLost();
        } else {
            fragment.getIssueViewModel().onCommentFocusLost();
        }
    }
}
