/*
 * Sends each edit of one report-issue field to the view model as the field's full new text. Kind 0
 * writes the e-mail store and any other kind the comment store. Only afterTextChanged acts; the
 * other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.milator.android.ui.main.reportissue.ReportIssueFragment;

/**
 * Edits of the report-issue form's fields, by kind (0: the e-mail, 1: the comment): each change
 * goes to the view model's field.
 */
public final class ReportIssueTextWatcher implements TextWatcher {
    public final ReportIssueFragment fragment;
    public final byte kind;

    public ReportIssueTextWatcher(ReportIssueFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable counts as empty text, so the store gets "" rather than null.
        String text = editable != null ? editable.toString() : "";
        ReportIssueViewModel viewModel = fragment.getIssueViewModel();
        StateStore field = kind == 0 ? viewModel.email : viewModel.comment;
        // The whole text replaces the stored value; partial changes are never merged.
        field.updateState(null, text);
    }
}
