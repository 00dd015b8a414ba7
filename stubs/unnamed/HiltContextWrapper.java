package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper, under the name some fragments
 * give it; the same wrapper as {@link FragmentContext}.
 */
public final class HiltContextWrapper extends FragmentContext {
    public HiltContextWrapper(Context base, BaseFragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater baseInflater, BaseFragment fragment) {
        super(baseInflater, fragment);
    }
}
