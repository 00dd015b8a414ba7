package unnamed;

import android.view.View;

/**
 * The search view of SearchToolbarLayout; kind tells which layout the binding was made for.
 */
public final class SearchBinding {
    public final View searchView;
    public final byte kind;

    /**
     * Both fields are final, so a binding keeps the view and kind it was made with.
     */
    public SearchBinding(View searchView, byte kind) {
        this.searchView = searchView;
        this.kind = kind;
    }
}
