package unnamed;

import android.view.View;

/**
 * The value of the LocalView local: the hosting view.
 */
public final class ViewHolderLocal {
    public final View view;

    public ViewHolderLocal(View view) {
        this.view = view;
    }
}
