package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper, under the name some screens
 * give it; the same wrapper as {@link FragmentContext}.
 */
public final class InjectedContextWrapper extends FragmentContext {
    public InjectedContextWrapper(Context base, BaseFragment fragment) {
        super(base, fragment);
    }

    public InjectedContextWrapper(LayoutInflater baseInflater, BaseFragment fragment) {
        super(baseInflater, fragment);
    }
}
