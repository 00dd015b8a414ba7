package unnamed;

import android.content.Context;

/**
 * The application context the component is built with; the bindings that need a Context take
 * this one.
 */
public final class tb {

    public final Context context;

    public tb(Context context) {
        this.context = context;
    }
}
