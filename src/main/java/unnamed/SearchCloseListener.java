package unnamed;

import android.widget.SearchView;

import com.milator.android.ui.view.SearchToolbarLayout;

/**
 * The search toolbar's close listener (kind 13): runs the toolbar's onCloseClickListener and
 * returns false, so the search view still closes the usual way.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchToolbarLayout toolbar;
    public final byte kind;

    public SearchCloseListener(SearchToolbarLayout toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final boolean onClose() {
        Action.run(toolbar.getOnCloseClickListener());
        // Returning true would replace SearchView's own close; false lets it clear and collapse
        // the field after the toolbar's listener runs.
        return false;
    }
}
