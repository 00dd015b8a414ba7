/*
 * A location picker with three parts: a search field, a current-location label with a flag and
 * premium badge, and a suggestions list. Focus on the search field switches between two modes.
 * Gaining focus runs showSearch, which hides the current location and shows a close icon. Losing
 * focus runs clearSearch, which hides the suggestions and restores the label. Callers read typed
 * text through getSearchQuery and feed results back with showSuggestions; a tapped suggestion goes
 * to the callback set with setLocationCallback. All listeners are wired in onFinishInflate.
 */
package com.milator.android.ui.mainscreen.view

import extensions.gone
import extensions.hideKeyboard
import extensions.invisible
import extensions.setDrawables
import extensions.visible
import observables.QueryObservable
import tracking.AnalyticsTracker
import databinding.LocationSelectorBinding
import flags.FlagDrawables
import widgets.ViewTouchListener
import textview.observe
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milator.android.R
import com.milator.domain.models.Location
import adapters.SuggestionsAdapter
import javax.inject.Inject

class LocationSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLocationSelectorView(context, attrs, defStyleAttr) {

    private val binding: LocationSelectorBinding
    /**
     * Stays null until setLocationCallback runs. A suggestion tapped before then still clears the
     * search but reports no location.
     */
    private var locationCallback: ((Location) -> Unit)? = null
    private val suggestionsAdapter = SuggestionsAdapter()

    /**
     * Must be injected before the search field first gains or loses focus, because showSearch and
     * clearSearch both log through it and reading an uninitialised lateinit throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    init {
        binding = LocationSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true
        isFocusableInTouchMode = true
        // The container itself can hold focus and is offered it before its children, so focus
        // entering this view does not have to land on the search field.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        orientation = VERTICAL
    }

    private fun showSearch() {
        analytics.logEvent("home_search")

        binding.searchView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_close, 0
        )
        // While searching, touches on the field go to SearchTouchListener, which empties the text;
        // clearSearch removes it again when the search icon returns.
        binding.searchView.setOnTouchListener(SearchTouchListener(binding.searchView))
        binding.searchView.setText("")

        binding.currentLocationView.invisible()
    }

    private fun clearSearch() {
        analytics.logEvent("home_exit_search")

        binding.suggestionsView.gone()
        binding.searchView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_search, 0
        )
        binding.searchView.setOnTouchListener(null)
        binding.searchView.setText("")
        // If the field still has focus, as after a suggestion tap, clearFocus fires the focus
        // listener, which calls clearSearch once more before this call returns.
        binding.searchView.clearFocus()
        binding.searchView.hideKeyboard()
        binding.currentLocationView.visible()
    }

    private fun showCurrentLocation(location: Location) {
        binding.currentLocationView.text = location.displayName
        binding.currentLocationView.setDrawables(
            FlagDrawables.flagFor(
                binding.currentLocationView.context,
                location.filteredIsoCode()
            )
        )
        // The badge is set on every call, so a non-premium location hides a badge left over from
        // an earlier premium one.
        if (location.isPremiumLocation) {
            binding.premiumBadge.visibility = VISIBLE
        } else {
            binding.premiumBadge.visibility = GONE
        }
    }

    fun setLocationCallback(callback: (Location) -> Unit) {
        this.locationCallback = callback
    }

    fun getSearchQuery(): QueryObservable = binding.searchView.observe()

    /**
     * The premium flag goes to the adapter together with the list. An empty list hides the
     * suggestions view entirely instead of showing an empty area.
     */
    fun showSuggestions(suggestions: List<Location>, premium: Boolean) {
        suggestionsAdapter.submitList(suggestions, premium)
        if (suggestions.isNotEmpty()) {
            binding.suggestionsView.visibility = VISIBLE
        } else {
            binding.suggestionsView.visibility = GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Focus alone drives the mode: every gain runs showSearch and every loss runs clearSearch.
        binding.searchView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showSearch()
            } else {
                clearSearch()
            }
        }
        with(binding.suggestionsView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = suggestionsAdapter
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        // The callback runs before clearSearch, so it receives the location while the search mode
        // is still shown.
        suggestionsAdapter.setOnItemClickListener { location ->
            locationCallback?.invoke(location)
            clearSearch()
        }
    }

    fun setCurrentLocation(currentLocation: Location) {
        this.showCurrentLocation(currentLocation)
    }

    // Watches the right-hand compound drawable (index 2)
    private inner class SearchTouchListener(view: TextView) : ViewTouchListener(view, 2) {
        /**
         * Empties the text on each touch the base class passes in and returns false, leaving the
         * event unconsumed.
         */
        override fun onTouch(event: MotionEvent): Boolean {
            binding.searchView.setText("")
            return false
        }
    }
}
