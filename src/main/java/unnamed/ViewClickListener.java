package unnamed;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Click lambdas over a view, by kind. 3: a field's submit button, which submits the field as its
 * keyboard's go key does.
 */
public final class ViewClickListener implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public ViewClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ((TextView) target).onEditorAction(EditorInfo.IME_ACTION_GO);
        return UnitValue.INSTANCE;
    }
}
