package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.milator.android.ui.main.reportissue.ReportIssueFragment;

/**
 * The report-issue form's reason spinner: a user's choice goes to the view model. While no reason
 * is chosen the list starts with a placeholder row; the first choice drops it, so the spinner is
 * filled again. Selections made while the spinner is being filled are not choices.
 */
public final class ReasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DevOptionsBinding binding;
    public final BooleanHolder updatingSpinner;
    public final BooleanHolder hasReason;
    public final ReportIssueFragment fragment;

    public ReasonSelectedListener(DevOptionsBinding binding, BooleanHolder updatingSpinner, BooleanHolder hasReason,
            ReportIssueFragment fragment) {
        this.binding = binding;
        this.updatingSpinner = updatingSpinner;
        this.hasReason = hasReason;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Filling the spinner selects a row by itself; that selection is ignored, not sent as a
        // choice.
        if (updatingSpinner.value) {
            return;
        }
        // With the placeholder shown, row 0 is the placeholder and the reasons follow it.
        int index = hasReason.value ? position : position - 1;
        // Drops the placeholder row (index -1) and any position past the reason list.
        if (index < 0 || index >= IssueReason.ENTRIES.size()) {
            return;
        }
        fragment.getIssueViewModel().selectReason((IssueReason) IssueReason.ENTRIES.get(index));
        // Set before refilling, so the rebuilt spinner has no placeholder and later positions map
        // directly to reasons.
        if (!hasReason.value) {
            hasReason.value = true;
            ReportIssueFragment.populateReasonSpinner(binding, hasReason, updatingSpinner, fragment);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
