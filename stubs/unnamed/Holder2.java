package unnamed;

import android.view.View;

/**
 * A holder of one value, contents. Made from a view it is the window-insets controller of API
 * levels below 30 (WindowInsetsControllerCompat.Impl20), which works on that view.
 */
public final class Holder2 {
    public final Object contents;
    public final View view;
    /** Where the holder is the search screen's state: the search's progress, the query it opens with and its tab row. */
    public SearchState state = SearchState.IDLE;
    public String initialQuery = "";
    public TabState tabs = new TabState(0);

    public Holder2(Object contents) {
        this.contents = contents;
        this.view = null;
    }

    public Holder2(SearchState state, String initialQuery, TabState tabs) {
        this.contents = null;
        this.view = null;
        this.state = state;
        this.initialQuery = initialQuery;
        this.tabs = tabs;
    }

    public Holder2(View view) {
        this.contents = view;
        this.view = view;
    }
}
