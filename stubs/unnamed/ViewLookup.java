package unnamed;

import android.view.View;

/** Stand-in for ViewBindings.findChildViewById, under the name some callers give it. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return CommonUtils.findChildViewById(rootView, id);
    }
}
