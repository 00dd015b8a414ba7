package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function1;

/** The label of a context menu item from a text classification: kind 4 the classification's label, kind 5 the remote action's title. */
public final class ActionItem implements Function1<Object, Object> {
    public final Object source;
    public final byte kind;

    public ActionItem(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        if (kind == 5) {
            return String.valueOf(((RemoteAction) source).getTitle());
        }
        CharSequence label = ((TextClassification) source).getLabel();
        return label == null ? "" : label.toString();
    }
}
