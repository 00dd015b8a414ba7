/*
 * Toolbar that inflates a search view into itself and keeps it in a binding. In onFinishInflate it
 * captures the toolbar title and attaches focus, search-click, close and close-button listeners to
 * that search view. The listeners are built with a reference to this toolbar, alongside the two
 * Action fields that callers set from outside.
 */
package com.milator.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import unnamed.Action;
import unnamed.CommonUtils;
import unnamed.Errors;
import unnamed.SearchBinding;
import unnamed.SearchClickListener;
import unnamed.SearchCloseListener;
import unnamed.SearchFocusListener;

public final class SearchToolbarLayout extends Toolbar {
    public static final int STABILITY = 0;
    public final SearchBinding binding;
    public Action onSearchClickListener;
    public Action onCloseClickListener;
    /**
     * Starts empty and is replaced by the toolbar's title text once inflation finishes.
     */
    public String title;

    public SearchToolbarLayout(Context context) {
        this(context, null, 6);
    }

    public SearchToolbarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public SearchToolbarLayout(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of the int discards the attributes, so 6 from the single-argument constructor
        // drops them and 4 from the two-argument one keeps them; the default style attribute is
        // always 0.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        this.title = "";
        // Inflating with this as root attaches the layout to the toolbar, so searchView is found
        // among its own children.
        LayoutInflater.from(context).inflate(com.milator.android.R.layout.view_search_toolbar, this);
        SearchView searchView = (SearchView) CommonUtils.findChildViewById(this, com.milator.android.R.id.searchView);
        // A missing searchView ends construction here with a NullPointerException, so binding is
        // never left unset.
        if (searchView == null) {
            Errors.nullPointer("Missing required view with ID: "
                    .concat(getResources().getResourceName(com.milator.android.R.id.searchView)));
            throw null;
        }
        this.binding = new SearchBinding(searchView, (byte) 13);
    }

    public final Action getOnCloseClickListener() {
        return this.onCloseClickListener;
    }

    public final Action getOnSearchClickListener() {
        return this.onSearchClickListener;
    }

    public final SearchView getSearchView() {
        return (SearchView) this.binding.searchView;
    }

    @Override // androidx.appcompat.widget.Toolbar, android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Read once here; later title changes on the toolbar do not update this field.
        this.title = getTitle().toString();
        SearchView searchView = getSearchView();
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, (byte) 1));
        searchView.setOnSearchClickListener(new SearchClickListener(this, (byte) 0));
        searchView.setOnCloseListener(new SearchCloseListener(this, (byte) 13));
        // The close button is looked up inside the SearchView and given its own click listener; if
        // there is no view with that ID, this step is skipped.
        View findViewById = searchView.findViewById(com.milator.android.R.id.search_close_btn);
        if (findViewById != null) {
            findViewById.setOnClickListener(new SearchClickListener(this, (byte) 1));
        }
    }

    public final void setOnCloseClickListener(Action onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public final void setOnSearchClickListener(Action onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }
}
