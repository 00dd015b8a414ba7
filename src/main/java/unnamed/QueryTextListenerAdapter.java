package unnamed;

import android.widget.SearchView;

import kotlin.jvm.functions.Function1;

/** Hands a search view's query text, as it changes and when submitted, to one callback. */
public final class QueryTextListenerAdapter implements SearchView.OnQueryTextListener {
    public final Function1 callback;

    public QueryTextListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        callback.invoke(query);
        // Returning true tells the search view the submit is handled, so it runs no search action
        // of its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        callback.invoke(newText);
        return true;
    }
}
