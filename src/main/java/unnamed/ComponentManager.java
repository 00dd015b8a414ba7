package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import javax.inject.Provider;

/**
 * Builds the application's component once, on first use, from the given creator, and hands out
 * that one instance afterwards.
 */
public final class ComponentManager implements ComponentHolder {

    private volatile Object component;

    private final Object componentLock = new Object();

    private final Provider componentCreator;

    public ComponentManager(Provider componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object component() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.componentCreator.get();
                }
            }
        }
        return this.component;
    }

    /**
     * The activity a context wraps, or the innermost context when it wraps none.
     */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
