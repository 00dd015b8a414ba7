/*
 * A location picker for the report flow. It has a search field, a current-location label with flag
 * and premium badge, and a suggestions list. Focus on the search field sets the mode: gaining
 * focus runs showSearch, which hides the current location and shows a close icon, and losing focus
 * runs clearSearch, which restores the label and hides the suggestions. Query text goes out
 * through getSearchQuery, results come back through showSuggestions, and a tapped suggestion
 * reaches the callback from setLocationCallback before the search is cleared. Listeners exist only
 * once onFinishInflate has run.
 */
package com.milator.android.ui.mainscreen.view

import extensions.gone
import extensions.hideKeyboard
import extensions.invisible
import extensions.setDrawables
import extensions.visible
import observables.QueryObservable
import tracking.AnalyticsTracker
import databinding.ReportLocationSelectorBinding
import flags.FlagDrawables
import widgets.ViewTouchListener
import textview.observe
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milator.android.R
import com.milator.domain.models.Location
import adapters.SuggestionsAdapter
import javax.inject.Inject

class ReportLocationSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseReportLocationSelectorView(context, attrs, defStyleAttr) {

    private val binding: ReportLocationSelectorBinding
    /**
     * Null until setLocationCallback is called. Taps before that only clear the search.
     */
    private var locationCallback: ((Location) -> Unit)? = null
    private val suggestionsAdapter = SuggestionsAdapter()

    /**
     * Both search methods log through this field, so injection has to finish before the field can
     * take or lose focus, or the lateinit read throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    init {
        binding = ReportLocationSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true
        isFocusableInTouchMode = true
        // This layout is focusable and is offered focus ahead of its children, so focus reaching
        // it does not by itself put the field into search mode.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        orientation = LinearLayout.VERTICAL
    }

    private fun showSearch() {
        analytics.logEvent("report_issue_location_search")

        binding.reportSearchView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_close, 0
        )
        // The touch listener only exists in search mode; it empties the text when touched, and
        // clearSearch detaches it.
        binding.reportSearchView.setOnTouchListener(ReportSearchTouchListener(binding.reportSearchView))
        binding.reportSearchView.setText("")

        // Hiding the current location leaves the field and suggestions as the only visible content
        // while searching.
        binding.reportCurrentLocationView.invisible()
    }

    private fun clearSearch() {
        analytics.logEvent("report_issue_location_search_exit")

        binding.reportSuggestionsView.gone()
        binding.reportSearchView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_search, 0
        )
        binding.reportSearchView.setOnTouchListener(null)
        binding.reportSearchView.setText("")
        // When called after a suggestion tap, the field still has focus, so clearFocus triggers
        // the focus listener and clearSearch runs a second time, logging the exit event again.
        binding.reportSearchView.clearFocus()
        binding.reportSearchView.hideKeyboard()
        binding.reportCurrentLocationView.visible()
    }

    private fun showCurrentLocation(location: Location) {
        binding.reportCurrentLocationView.text = location.displayName
        binding.reportCurrentLocationView.setDrawables(
            FlagDrawables.flagFor(
                binding.reportCurrentLocationView.context,
                location.filteredIsoCode()
            )
        )
        // Written on every call, so switching to a non-premium location hides the badge again.
        if (location.isPremiumLocation) {
            binding.premiumBadge.visibility = VISIBLE
        } else {
            binding.premiumBadge.visibility = GONE
        }
    }

    fun setLocationCallback(callback: (Location) -> Unit) {
        this.locationCallback = callback
    }

    fun getSearchQuery(): QueryObservable = binding.reportSearchView.observe()

    /**
     * The premium flag is handed to the adapter with the list. With no suggestions the list view
     * is hidden rather than left empty.
     */
    fun showSuggestions(suggestions: List<Location>, premium: Boolean) {
        suggestionsAdapter.submitList(suggestions, premium)
        if (suggestions.isNotEmpty()) {
            binding.reportSuggestionsView.visibility = VISIBLE
        } else {
            binding.reportSuggestionsView.visibility = GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every focus gain enters search mode and every loss leaves it; no other path calls
        // showSearch.
        binding.reportSearchView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showSearch()
            } else {
                clearSearch()
            }
        }
        with(binding.reportSuggestionsView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = suggestionsAdapter
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        // The chosen location is reported first, then the search mode is closed.
        suggestionsAdapter.setOnItemClickListener { location ->
            locationCallback?.invoke(location)
            clearSearch()
        }
    }

    fun setCurrentLocation(currentLocation: Location) {
        this.showCurrentLocation(currentLocation)
    }

    // Watches the right-hand compound drawable (index 2)
    private inner class ReportSearchTouchListener(view: TextView) : ViewTouchListener(view, 2) {
        /**
         * Clears the field on each touch passed in by the base class and returns false, so the
         * event is not consumed here.
         */
        override fun onTouch(event: MotionEvent): Boolean {
            binding.reportSearchView.setText("")
            return false
        }
    }
}
