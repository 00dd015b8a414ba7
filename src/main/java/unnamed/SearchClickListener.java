package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.milator.android.ui.view.SearchToolbarLayout;

/**
 * Click listeners of the search toolbar, by kind: 0 the search view opening (runs the toolbar's
 * onSearchClickListener), 1 the search view's close button, which clears the query, closes the
 * field and runs the toolbar's onCloseClickListener.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchToolbarLayout toolbar;
    public final byte kind;

    public SearchClickListener(SearchToolbarLayout toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Each kind is its own listener; a kind other than 0 or 1 fails on its first click, not
        // when the listener is built.
        switch (kind) {
            case 0:
                Action.run(toolbar.getOnSearchClickListener());
                break;
            case 1: {
                SearchView searchView = toolbar.getSearchView();
                // Passing false clears the query without submitting it, so closing the field never
                // starts a search.
                searchView.setQuery("", false);
                searchView.clearFocus();
                searchView.setIconified(true);
                Action.run(toolbar.getOnCloseClickListener());
                break;
            }
            default:
                throw new IllegalStateException("Unknown click listener kind " + kind);
        }
    }
}
