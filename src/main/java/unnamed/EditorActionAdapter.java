package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

/** A TextView.OnEditorActionListener that hands the action on to a lambda (view, action id, key event) -> handled. */
public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final Function3 action;

    public EditorActionAdapter(Function3 action) {
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only a lambda result of Boolean true counts as handled. Null or anything else reports
        // not handled, so the view's default action runs.
        return Boolean.TRUE.equals(action.invoke(view, actionId, event));
    }
}
