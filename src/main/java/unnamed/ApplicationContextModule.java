package unnamed;

import android.content.Context;

/**
 * The application context the component is built with; the bindings that need a Context take
 * this one.
 */
public final class ApplicationContextModule {

    /**
     * Held for the component's whole life, so an activity context passed here would be kept that
     * long.
     */
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
