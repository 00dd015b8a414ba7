/*
 * A toolbar that hosts a SearchView. When the query field gains focus, the navigation icon and
 * title are removed and the field stretches to full width; on focus loss, both are put back and
 * the field shrinks to its content. Search-icon taps, close taps and suggestion taps are forwarded
 * to nullable lambda properties that the owner sets. Query text is exposed as an observable
 * through getSearchQueryChanges.
 */
package com.milator.android.ui.mainscreen.view

import extensions.hideKeyboard
import observables.QueryObservable
import searchview.observeQuery
import databinding.SearchToolbarBinding
import widgets.SearchSuggestionsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.milator.android.R
import com.milator.domain.models.Location

class SearchToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(
    context, attrs, defStyleAttr
) {

    private val binding: SearchToolbarBinding
    /**
     * Holds the title read in onFinishInflate, which is what the toolbar shows again after search
     * focus is lost.
     */
    private var savedTitle: String = ""
    var onSearchClickListener: (() -> Unit)? = null
    var onCloseClickListener: (() -> Unit)? = null
    var suggestionClickListener: ((Location?) -> Unit)? = null

    // Reads and sets the search view's own suggestions adapter
    var searchSuggestionsAdapter: SearchSuggestionsAdapter?
        get() = binding.searchView.suggestionsAdapter as SearchSuggestionsAdapter?
        set(value) {
            binding.searchView.suggestionsAdapter = value
        }

    init {
        binding = SearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The title is read here, after inflation, because XML-set attributes are applied by then.
        savedTitle = title.toString()

        binding.searchView.apply {
            setOnQueryTextFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Clearing the icon and title frees the row for the full-width field set next.
                    this@SearchToolbarLayout.navigationIcon = null
                    this@SearchToolbarLayout.title = null
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    // Focus loss rebuilds the navigation icon, restores the saved title and sets
                    // the field back to wrap its content.
                    this@SearchToolbarLayout.navigationIcon = w.a_2.e(context, 2131230900)
                    this@SearchToolbarLayout.title = savedTitle
                    view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            setOnSearchClickListener { this@SearchToolbarLayout.onSearchClickListener?.invoke() }
            setOnCloseListener {
                this@SearchToolbarLayout.onCloseClickListener?.invoke()
                // Returning false lets SearchView run its default close handling after the owner's
                // listener.
                false
            }
        }

        binding.searchView.setOnSuggestionListener(object :
            SearchView.OnSuggestionListener {
            // Returning false means selection is not handled here.
            override fun onSuggestionSelect(position: Int): Boolean = false

            override fun onSuggestionClick(position: Int): Boolean {
                // The keyboard is hidden before the owner is told, whether or not a listener is
                // set.
                binding.searchView.hideKeyboard()
                // If no suggestions adapter is set, the listener is called with null.
                suggestionClickListener?.let { listener ->
                    // The listener receives the location at the tapped position
                    listener(searchSuggestionsAdapter?.getItem(position))
                }
                // Returning true marks the click as handled, so SearchView skips its own default
                // suggestion handling.
                return true
            }
        })
    }

    /**
     * Each call builds an observable from the field's query text.
     */
    fun getSearchQueryChanges(): QueryObservable {
        return binding.searchView.observeQuery()
    }

}
