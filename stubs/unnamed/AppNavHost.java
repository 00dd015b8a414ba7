package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX Navigation's NavHostFragment in its FragmentContainerView: the container
 * the destinations' fragments are shown in, with the NavController that shows them.
 */
public final class AppNavHost extends FrameLayout {
    public AppNavController navController;

    public AppNavHost(Context context) {
        super(context);
    }

    public AppNavHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final AppNavController getNavController() {
        if (navController == null) {
            if (getId() == NO_ID) {
                throw new IllegalStateException("The navigation host needs an id");
            }
            Context context = getContext();
            while (!(context instanceof BaseCompatActivity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            navController = new AppNavController((BaseCompatActivity) context, getId());
        }
        return navController;
    }
}
