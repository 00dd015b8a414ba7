package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click actions the home screen's views set on their children: each hands the clicked view on
 * to the listener the fragment gave the view (kind says which child it serves: 0 safe-browsing
 * info, 1 safe-browsing label, 2 safe-browsing switch area, 3 upgrade link, 4 VPN button).
 */
public final class ClickForwarder implements Function1<Object, Object> {
    public final View.OnClickListener listener;
    public final byte kind;

    public ClickForwarder(View.OnClickListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // The argument must be a View, or this throws ClassCastException; kind is not read here.
        listener.onClick((View) view);
        return Unit.INSTANCE;
    }
}
