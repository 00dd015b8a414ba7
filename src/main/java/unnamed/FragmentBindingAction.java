package unnamed;

import com.milator.android.ui.main.reportissue.ReportIssueFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's click action on its bound views, by kind. 11 (the report-issue form's send button):
 * takes the focus off the fields, hides the keyboard and sends the report.
 */
public final class FragmentBindingAction implements Function1<Object, Object> {
    public final BaseFragment fragment;
    public final DevOptionsBinding binding;
    public final byte kind;

    public FragmentBindingAction(BaseFragment fragment, DevOptionsBinding binding, byte kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // invoke looks at neither kind, binding nor the clicked view. The fragment must be a
        // ReportIssueFragment or the cast throws.
        ReportIssueFragment reportIssue = (ReportIssueFragment) fragment;
        reportIssue.clearFocusAndHideKeyboard();
        reportIssue.getIssueViewModel().sendReport();
        return Unit.INSTANCE;
    }
}
